/*
 * Holds one cursor state of a DateTimeMask: its token type and size are set once by the
 * constructor, while its position starts at 0 and changes only through setPosition.
 */
package fr.pcsoft.wdjava.ui.mask;

/**
 * Etat du curseur : position, type et taille.
 * 
 */
class CursorState {
	/**
	 * Masque auquel appartient cet etat
	 */
	private final DateTimeMask dateTimeMask;

	private int position = 0;

	/**
	 * Every constructor call overwrites this default with iType.
	 */
	private int type = DateTimeMask.TOKEN_RESERVED;

	private int size = 0;

	public CursorState(DateTimeMask dateTimeMask, String s, int iReset,
	                   int iType, int iSize) {
		super();
		this.dateTimeMask = dateTimeMask;
		type = iType;
		size = iSize;
	}

	public int getSize() {
		return size;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	public int getType() {
		return type;
	}

};
