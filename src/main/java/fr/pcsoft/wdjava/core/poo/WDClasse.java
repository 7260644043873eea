package fr.pcsoft.wdjava.core.poo;

/** Base of the project's classes: a constructor runs its two initialisation phases. */
public abstract class WDClasse extends WDObjetPOO
{
	private boolean m_bConstruit = false;

	protected void initExecConstructeurClasse( )
	{
		m_bConstruit = false;
	}

	protected void finExecConstructeurClasse( )
	{
		m_bConstruit = true;
	}

	public boolean isConstruit( )
	{
		return m_bConstruit;
	}

	protected void destructeur( )
	{
	}
}
