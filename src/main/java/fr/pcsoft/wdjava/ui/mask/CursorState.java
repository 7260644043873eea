package fr.pcsoft.wdjava.ui.mask;

/**
 * Etat du curseur : position, limite et taille.
 * 
 */
class CursorState {
	/**
	 * Masque auquel appartient cet etat
	 */
	private final DateTimeMask dateTimeMask;

	private int position = 0;

	private int limit = 15;

	private int size = 0;

	public CursorState(DateTimeMask dateTimeMask, String s, int iReset,
	                   int iLimit, int iType) {
		super();
		this.dateTimeMask = dateTimeMask;
		int currentPosition = position;
		limit = iLimit;
		size = iType;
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

	public int getLimit() {
		return limit;
	}

};
