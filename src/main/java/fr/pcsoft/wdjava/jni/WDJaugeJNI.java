package fr.pcsoft.wdjava.jni;

/** A progress bar that the native engine moves during a long operation. */
public class WDJaugeJNI
{
}
