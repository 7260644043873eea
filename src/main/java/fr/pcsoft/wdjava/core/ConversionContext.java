package fr.pcsoft.wdjava.core;

/** How text is converted to bytes; no context (null) means UTF-8. */
public class ConversionContext
{
}
