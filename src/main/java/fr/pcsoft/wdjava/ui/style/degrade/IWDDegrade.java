package fr.pcsoft.wdjava.ui.style.degrade;

/** A background gradient: its start and end colours (BGR, as the generated code gives colours). */
public interface IWDDegrade
{
	int getCouleurDebut( );

	int getCouleurFin( );
}
