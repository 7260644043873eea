package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An item of a data file as the analysis describes it: its name, its type code, whether it is the
 * file's automatic id or a key, and for a composite key the items it is made of.
 * Type codes: 2 text, 5 4-byte integer, 14 date (YYYYMMDD), 17 currency, 24 automatic 8-byte id,
 * 25 8-byte integer, 34 datetime (YYYYMMDDHHMMSSmmm), 37 boolean.
 */
public class ColumnDef
{
	/** Index types: a key whose values are unique, a key with duplicates. */
	public static final int CLE_UNIQUE = 1, CLE = 2;

	private final String m_strNom;
	private final int m_nType, m_nIndex, m_nTypeIndex;
	private final Map<String, ColumnDef> m_composantes = new LinkedHashMap<>( );

	public ColumnDef( String nom, int nType, int nIndex, int nTypeIndex )
	{
		m_strNom = nom;
		m_nType = nType;
		m_nIndex = nIndex;
		m_nTypeIndex = nTypeIndex;
	}

	public String getName( )
	{
		return m_strNom;
	}

	public String getName( boolean bSql, Object dialecte )
	{
		return m_strNom;
	}

	public String getSqlName( boolean bSql, Object dialecte )
	{
		return m_strNom;
	}

	public int getType( )
	{
		return m_nType;
	}

	/** Size of a text item; the analysis gives none, so texts have no fixed size. */
	public int getSize( )
	{
		return 0;
	}

	/** Position of the item among the file's items. */
	public int getIndex( )
	{
		return m_nIndex;
	}

	public Object getDefaultValue( )
	{
		return null;
	}

	public boolean isDefaultValueIgnored( )
	{
		return false;
	}

	public boolean isNullable( )
	{
		return !isIdentity( );
	}

	public boolean isPrimaryKey( )
	{
		return isIdentity( );
	}

	public boolean isIdentity( )
	{
		return m_nType == 24;
	}

	public boolean isIndexed( )
	{
		return m_nTypeIndex != 0;
	}

	public int getIndexType( )
	{
		return m_nTypeIndex;
	}

	public boolean isCompositeIndex( )
	{
		return !m_composantes.isEmpty( );
	}

	public boolean isCompositeKey( )
	{
		return isCompositeIndex( );
	}

	/** No item of the analysis is hidden from the application. */
	public boolean isTechnical( )
	{
		return false;
	}

	/** The items a composite key is made of, by name. */
	public Map<String, ColumnDef> getComponents( )
	{
		return m_composantes;
	}
}
