package fr.pcsoft.wdjava.core.version;

/** A version of the Android platform, the source an error can refer to. */
public final class AndroidVersion
{
}
