package fr.pcsoft.wdjava.core.poo;

/** Base of the project's classes: a constructor runs its two initialisation phases. */
public abstract class WDClasse extends WDObjetPOO
{
	protected void initExecConstructeurClasse( )
	{
	}

	protected void finExecConstructeurClasse( )
	{
	}

	protected void destructeur( )
	{
	}
}
