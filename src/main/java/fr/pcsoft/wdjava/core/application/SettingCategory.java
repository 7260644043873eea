package fr.pcsoft.wdjava.core.application;

/** The groups of the application's settings. */
public enum SettingCategory
{
	BUILD
}
