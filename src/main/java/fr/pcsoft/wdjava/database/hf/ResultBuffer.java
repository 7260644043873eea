package fr.pcsoft.wdjava.database.hf;

/** Where a database driver puts the rows it reads, with the number of rows it advises to read at a time. */
public class ResultBuffer
{
	/** The rows are not kept: nothing in the program reads them back. */
	public void setRow( Object[] ligne, int nIndex )
	{
	}

	/** The rows are all taken, whatever the advice. */
	public void setBlockSize( int nTaille )
	{
	}
}
