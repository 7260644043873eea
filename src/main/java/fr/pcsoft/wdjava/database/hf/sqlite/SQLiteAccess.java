package fr.pcsoft.wdjava.database.hf.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ErrorCodes;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.SizeUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.ResultBuffer;
import fr.pcsoft.wdjava.database.hf.DatabaseDriver;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.FileException;

import java.io.File;
import java.util.Iterator;

public class SQLiteAccess extends DatabaseDriver
{
	private SQLiteDatabase database;
	private Cursor cursor;
	/*
	* Mémorise l'identifiant de la dernière ligne insérée par executeSql
	*/
	private long lastInsertId;
	
	private final int toErrorCode( SQLiteException e )
	{
		// SQLite ne gère pas les codes d'erreur. L'intitulé de l'erreur permet de suppléer à cela :)
		return e.getMessage().toLowerCase().startsWith(ENCODED_STRINGS[14])? 70018 : 99;
	}

	/**
	 * Permet de récupérer le contenu d'une colonne en fonction de son type.
	 * 
	 * @param iColonne int numéro de la colonne
	 * @param iType int type de la colonne
	 * @return Object contenu de la colonne (après cast adéquat en fonction de son type)
	 */
	private final Object readColumn(int iColonne, int iType)
	{
		Object oContenu = null;
		if( !cursor.isNull(iColonne) )
		    switch( iType )
            {
                case 3:
                case 4:
                case 9:
                case 36:
                case 37:
                {
                    oContenu = Short.valueOf(cursor.getShort(iColonne));
                    break;
                }
                case 5:
                case 26:
                case 38:
                {
                    oContenu = Integer.valueOf(cursor.getInt(iColonne));
                    break;
                }
                case 6:
                {
                    oContenu = Float.valueOf(cursor.getFloat(iColonne));
                    break;
                }
                case 24:
                case 25:
                case 27:
                {
                    oContenu = Long.valueOf(cursor.getLong(iColonne));
                    break;
                }
                case 7:
                case 41:
                {
                    oContenu = Double.valueOf(cursor.getDouble(iColonne));
                    break;
                }
                case 28:
                case 30:
                {
                    oContenu = new WDChaine(cursor.getBlob(iColonne));
                    break;
                }
                case 99:
                case 100:
                {
                    oContenu = null;
                    break;
                }
                default:
                    oContenu = cursor.getString(iColonne);
                    break;
            }		
		return oContenu;
	}
	
	private void bindArgs(SQLiteStatement statement, Object[] arguments)
	{
	    // On parcour tous les arguments
	    for (int i = 1, nBCount = arguments.length; i <= nBCount; i++)
	    {
	        // Seuls les arguments de type WDObjet sont liés
	        if( arguments[i - 1] instanceof WDObjet)
	            if (((WDObjet) arguments[i - 1]).isMemoBinaire() )
	            {
	                byte[] yInfo = ((WDObjet) arguments[i - 1]).getDonneeBinaire();	                

	                if( yInfo!=null )
	                {
	                    if(yInfo.length > 0)
	                    {
	                        statement.bindBlob(i, yInfo);
	                        continue;
	                    }
	                }
                    statement.bindNull(i);
		        }
	            else
	            {
                    // Conversion de la chaîne en données binaires
    	            String sInfo = ((WDObjet) arguments[i - 1]).getString();
    	            try
    	            {
                        byte[] yInfo = FileUtils.toBinary(sInfo, null);
                        if( yInfo!=null )
                        {
                            if( yInfo.length > 0 )
                            {
                                statement.bindBlob(i, yInfo);
                                continue;
                            }
                        }
                        statement.bindNull(i);
    	            }
    	            catch(FileException e)
    	            {
    	                DebugAssert.error(ENCODED_STRINGS[22], e);
    	                // Échec de la conversion : on lie les données binaires de l'objet
    	                statement.bindBlob(i, ((WDObjet) arguments[i - 1]).getDonneeBinaire());
    	            }	            
	            }
	    }
	}

    @Override
    public int getErrorCode()
    {
        return errorCode;
    }

    @Override
    public int fetchRows(TableDef table, ResultBuffer buffer)
    {
        if( !isOpen() )
        {
            DebugAssert.warn(ENCODED_STRINGS[13]);
            return 0;
        }
        

        // Il faut un curseur ouvert pour lire les enregistrements
        if(cursor==null || cursor.isClosed())
        {
            DebugAssert.warn(ENCODED_STRINGS[11]);
            return 0;
        }
        
        // --- Paramètres optimisation
        int dSize = 0;

        int nCount = 0;
        try
        {
            // 1ere étape, parcour des enregistrements de la table retourné par la requête
            while( cursor.moveToNext() )
            {
                // Tableau intermédiaire ayant la taille du nombre de colonnes de la table
                Object[] tabDonnees = new Object[table.getColumns().size()];

                // Index des colonnes  applicatives
                int colonneIndex = 0;
                // Index des colonnes techniques  skippées
                int colonneTechniqueIndex = 0;
                
                int nSizeEnrg = 0;        
                
                // Pour chaque colonne
                Iterator<ColumnDef> itCols = table.getColumns().values().iterator();
                while (itCols.hasNext()) 
        		{
        	        ColumnDef colonne = itCols.next();
                    
                    if( colonne.isTechnical() )
                    {
                        colonneTechniqueIndex++;
                        continue;
                    }
                    
                    int columnIndex = colonne.getIndex();
                    colonneIndex = columnIndex - colonneTechniqueIndex;
                    int nSizeAvant = nSizeEnrg;
                    
                    switch(colonne.getType())
                    { 
                        case 3:
                        case 4:
                        case 9:
                        case 36:
                        case 37:
                            tabDonnees[columnIndex] = cursor.getShort(colonneIndex);
                            nSizeEnrg +=  16;
                            break;
                        case 5:
                        case 26:
                        case 38:
                            tabDonnees[columnIndex] = cursor.getInt(colonneIndex);
                            nSizeEnrg +=  16;
                            break;
                        case 6:
                            tabDonnees[columnIndex] = cursor.getFloat(colonneIndex);
                            nSizeEnrg +=  16;
                            break;
                            
                        case 24:
                        case 25:
                        case 27:
                            tabDonnees[columnIndex] = cursor.getLong(colonneIndex);
                            nSizeEnrg +=  16;
                            break;
                            
                        case 7:
                        case 41:
                            tabDonnees[columnIndex] = cursor.getDouble(colonneIndex);
                            nSizeEnrg +=  16;
                            break;
                            
                        case 28:
                        case 30:
                            tabDonnees[columnIndex] = new WDChaine(cursor.getBlob(colonneIndex));
                            nSizeEnrg +=  ((WDChaine)tabDonnees[columnIndex]).getSize();
                            break;
                            
                        case 99:
                            break;
                            
                        case 100:
                            tabDonnees[columnIndex] = cursor.getDouble(colonneIndex);
                            nSizeEnrg +=  16;                        
                            break;
                            
                        default:                            
                            tabDonnees[columnIndex] = cursor.getString(colonneIndex);
                            nSizeEnrg +=  SizeUtils.estimateSize((String)tabDonnees[columnIndex]);
                            break;
                    }
                    if( cursor.isNull(colonneIndex) ) 
                    {
                    	tabDonnees[columnIndex]=null;
                    	nSizeEnrg = nSizeAvant;
                    }
                }
                
                buffer.setRow(tabDonnees, nCount);
                nCount++;
                
                dSize += nSizeEnrg;
            }
            
            // --- Calcul du nombre de row pour atteindre l'objectif de consommation 
            if( dSize!=0 && nCount!=0 )
            {
                dSize /= nCount;
                
                float nbRows = 943718.4f/dSize;
                // Calcul optimisé (min/max)
                int iOptimiseRows = (int)Math.min(500.f, Math.max(10.f, nbRows));
                
                buffer.setBlockSize(iOptimiseRows);
            }
        }
        catch(IllegalStateException e)
        {
            WDErreurManager.raise(MessageBundles.getMainMessage(ENCODED_STRINGS[12], table.getName()));
        }
        catch(SQLiteException e)
        {
            errorCode = toErrorCode(e);
            errorMessage = e.getLocalizedMessage();
            nCount=-1;
        }
        finally
        {
            // --- Fermeture automatique en fin de lecture
            if( cursor!= null )
            {
                cursor.close();
                cursor = null;
            }                        
        }
        
        // On retourne le nombre d'enregistrements retourné par la requête
        return nCount;
    }
    
    @Override
    public Integer readInt(int indexColonne, boolean resetCursor)
    {
        Integer retour = null;
        
        // Décalage d'INDEX
        indexColonne = indexColonne-1;
        
        if( !isOpen() )
        {
            DebugAssert.warn(ENCODED_STRINGS[8]);
            return 0;
        }

        // Il faut un curseur ouvert pour lire la valeur
        if(cursor==null || cursor.isClosed())
        {
            DebugAssert.warn(ENCODED_STRINGS[7]);
            return 0;
        }
        
        try
        {
            // Lecture de l'enregistrement suivant, s'il y en a un
            if( cursor.moveToNext() )
                retour = new Integer(cursor.getInt(indexColonne));
        }
        catch(SQLiteException e)
        {
            errorCode = toErrorCode(e);
            errorMessage = e.getLocalizedMessage();
            retour = null;
        }
        finally
        {
            // --- Fermeture Auto ---
            if( resetCursor && cursor!= null )
            {
                cursor.close();
                cursor = null;
            }                        
        }
        
        return retour;
    }
    
    @Override
    public boolean executePrepared(String script, int nCurseurType, Object[] scriptValues)
    {
			// On change juste la nature de l'appel, c'est tout :)
			return executeSql( script, scriptValues, nCurseurType, true);
    }

    @Override
    public boolean executeInsert(String script, Object[] scriptValues)
    {
			return executeSql( script, scriptValues, 0, false);
    }

    @Override
    public boolean execute(String script, int nCurseurType)
    {
			return executeSql( script, null, nCurseurType, true);
    }

    @Override
    public Object[] readRow(Object[] pTabColDscr, int nCount, int nColCount)
    {
        if( !isOpen() )
        {
            DebugAssert.warn(ENCODED_STRINGS[8]);
            return null;
        }

        // Il faut un curseur ouvert pour lire l'enregistrement
        if(cursor==null || cursor.isClosed())
        {
            DebugAssert.warn(ENCODED_STRINGS[7]);
            return null;
        }
        
        // Tableau contenant le résultat en fonction de l'index, selon l'ordre de réception
        Object[] tabRetour = null;
        
        try
        {
            // 1ere étape, parcour des enregistrements de la table retourné par la requête
            boolean isMoveToOk = true;
            int i=0;
            while( isMoveToOk && i<nCount)
            {
                isMoveToOk = cursor.moveToNext();
                i++;
            }
        
            if( isMoveToOk && i>=nCount )
            {
                tabRetour = new Object[nColCount];
                
                // Index des colonnes techniques skippées
                int colonneTechniqueIndex = 0;
                
                for(int j=0; j<pTabColDscr.length; j++)
                {
                    ColumnDef colonne = (ColumnDef)pTabColDscr[j];
                    
                    if( colonne.isTechnical() )
                    {
                        colonneTechniqueIndex++;
                        continue;
                    }
                    
                    // On utilise le numéro de colonne technique pour obtenir la valeur par le lecteur
                    int colonneIndex = colonne.getIndex() - colonneTechniqueIndex;
                    
                    // On utilise le numéro de colonne applicative pour remplir le tableau contenant le résultat
                    tabRetour[colonne.getIndex()] = readColumn(colonneIndex, colonne.getType());
                }
            }
            
        }
        catch(SQLiteException e)
        {
            errorCode = toErrorCode(e);
            errorMessage = e.getLocalizedMessage();
            return null;
        }
        finally
        {
            // On ferme automatiquement le lecteur
            if( cursor != null )
            {
                cursor.close();
                cursor = null;
            }            
        }

        fireRefresh();
        
        // Fin
        return tabRetour;
    }
    
    @Override
    public boolean executeQuery(String sql, boolean retournerCursor)
    {
        if( !isOpen() )
        {
            DebugAssert.warn(ENCODED_STRINGS[5]);
            return false;
        }
        
        Cursor localCursor = null;
        // On peut exécuter une requête SQL qui ne retourne pas de curseur
        try
        {
            if(retournerCursor || sql.trim().toUpperCase().startsWith(ENCODED_STRINGS[15]))
            {
                localCursor = database.rawQuery(sql, null);
                if( cursor!=null )
                    cursor.close();
                cursor = localCursor;
            }
            else // Ordre SQL ne retournant pas de curseur (exemple INSERT)
            {
                database.execSQL(sql);
            }
        }
        catch(SQLiteException e2)
        {
            errorCode = toErrorCode(e2);
            errorMessage = e2.getLocalizedMessage();
            
            return false;            
        }
        // Pour éviter de garder le curseur ouvert en mémoire
        finally
        {
            // On ferme un curseur car il ne retourne pas de résultats
            if( !retournerCursor && localCursor !=null )
            {
                cursor = null;
                
                try
                {
                    localCursor.close();
                }
                catch( SQLiteException e2 )
                {
                    errorCode = toErrorCode(e2);
                    errorMessage = e2.getLocalizedMessage();
                    
                    return false;                    
                }
            }   
        }
        
        fireRefresh();
        
        // la requête est forcement un succès :)
        return true;            
    }

    @Override
    public boolean open(String chemin, String source, String codeIso, String adrBD, String userPseudo)
    {
        try
        {
            // Fermeture de la base déjà ouverte
		    if( database!=null )
            {
                DebugAssert.warn(ENCODED_STRINGS[18]);
		        database.close();
            }
            
            // Nom par défaut de la base, déduit du nom de l'APK
            if( adrBD.equals("") )
             adrBD = ErrorCodes.toFileName(WDProjet.getInstance().getNomAPK(), false) + ENCODED_STRINGS[21];
		    
            if( !adrBD.equalsIgnoreCase(chemin) && !chemin.equals(""))
            {
				chemin = StringUtils.replace(chemin, ENCODED_STRINGS[16] , FileUtils.formatPath( WDHF_Contexte.getInstance().getDataDirectory() ) );
            
            	File fichier = FileUtils.getFile( chemin );
				if( !fichier.exists() && chemin.length()>0 && chemin.charAt(0)!=File.separatorChar )
					fichier = new File(FileUtils.addSeparator(fr.pcsoft.wdjava.core.application.WDAppManager.getApplicationDirectory().getPath())+chemin);
				
				// On créé le fichier si il n'existe pas
				if( !fichier.exists() )
		        {
					boolean  bResultat = false;
					try
    				{
                        fichier.getParentFile().mkdirs();
    					bResultat = fichier.createNewFile();
    				}
		            catch(Exception e)
		            {
		                DebugAssert.error(ENCODED_STRINGS[17], e);
    				}
					if( !bResultat )
                     WDErreurManager.raise( MessageBundles.getMainMessage(ENCODED_STRINGS[19], fichier.getPath() ));
				}
                database = SQLiteDatabase.openDatabase(fichier.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READWRITE);
            }
            else
            {
                // Si le fichier existe dans le répertoire de l'application, on utilise son nom
                String adrBDAssets = ErrorCodes.getFileName(adrBD);
                if( new File(WDAppManager.getApplicationDirectory(),adrBDAssets).exists() )               
                 adrBD = adrBDAssets;

                database = WDAppManager.getContext().openOrCreateDatabase( adrBD ,Context.MODE_PRIVATE, null );                	
            }
            
            // Mémorisation paramètre réellement transmis
            databaseName = adrBD;
        }
        catch(SQLiteException e)
        {
            WDErreurManager.raise( MessageBundles.getMainMessage(ENCODED_STRINGS[20], "",adrBD )+"\n"+MessageBundles.getMainMessage(ENCODED_STRINGS[1], adrBD , "", e.getMessage() ));
        }               
        
        return database != null;
    }    
    
    /**
     * Utiliser une transaction pour exécuter les commandes suivantes s'impose lors de
	 * l'insertion, la mise à jour, ou la suppression d'un grand nombre d'enregistrements.
	 * L'ouverture d'une transaction se fait à l'aide de la méthode beginTransation.
	 * Vous devez ensuite exécuter vos commandes, soit avec la méthode execSQL ou compileStatement
	 * Lorsque vous avez exécuté les commandes, vous devez valider la transaction avec
	 * la méthode setTransactionSuccessful. Enfin, vous devez clore la transaction à l'aide de la méthode endTransaction.
	*/
	@Override
	public boolean beginTransaction()
	{
		try
		{
			database.beginTransaction();
		}
		catch (IllegalStateException e)
		{
			DebugAssert.error(ENCODED_STRINGS[4], e);
			return false;
		}
		return true;
	}
	
	@Override
	public boolean commitTransaction()
	{
		if( !database.inTransaction() )
			return false;
		
		try
		{
			database.setTransactionSuccessful();
			database.endTransaction();				
		}
		catch (IllegalStateException e)
		{
			DebugAssert.error(ENCODED_STRINGS[4], e);
			return false;
		}
		return true;
	}

	@Override
	public boolean rollbackTransaction()
	{
		if( !database.inTransaction() )
			return false;
		
		try
		{
			database.endTransaction();
		}
		catch (IllegalStateException e)
		{
			DebugAssert.error(ENCODED_STRINGS[4], e);
			return false;
		}
		return true;
	}

	@Override
	public boolean supportsTransactions()
	{
		return true;
	}

	@Override
	public String getName()
	{
		return ENCODED_STRINGS[0];
	}

	@Override
	public String getSchema()
    {
        return "";
    }

	@Override
	public boolean disconnect()
	{
	  // On s'assure que le lecteur en cours est fermé
	  if( cursor!=null )
	  {
		cursor.close();
		cursor = null;
	  }
	  if( isOpen() )
	  {
		  database.close();
	  }
	  else
	  {
		  DebugAssert.warn(ENCODED_STRINGS[3]);
	  }
	  
	  boolean isClosed = !(database!=null && database.isOpen());
	  if( isClosed )
	  {
		  database = null;
	  }
	  return isClosed;
	}

    @Override
    public void closeAll()
    {
    	try
    	{
    		// On s'assure que le lecteur en cours est fermé
		  if( cursor!=null )
		  {
			cursor.close();
			cursor = null;
		  }
		  try
		  {
			  if( database!=null )
			  {
			  	database.close();
			  	database = null;
			  }			
		  }
		  catch (SQLiteException e)
		  {
			throw e;
		  }
       }
       catch(SQLiteException e)
    	{
    		WDErreurManager.raise(MessageBundles.getMainMessage(ENCODED_STRINGS[2], new String[0])+"\n"+MessageBundles.getMainMessage(ENCODED_STRINGS[1], "", String.valueOf(0), e.getMessage() ));
    	}    	    	
    }

	/**
	 * La base ouverte, pour les ordres dont les valeurs sont liées selon leur type
	 */
	public SQLiteDatabase getDatabase()
	{
		return database;
	}

	@Override
	public boolean isActive()
    {
		return isOpen();
    }

	@Override
    public boolean isOpen()
	{
		try
		{
			return database!=null && database.isOpen();
		}
        catch(SQLiteException e)
		{
			throw e;
		}
	}

	@Override
    public String getDescription()
    {
        return ENCODED_STRINGS[6];
    }
	
	@Override
	public boolean executeBatch(String[] tabCmdSQL)
	{
		int nCount = tabCmdSQL.length;
		for (int i = 0; i < nCount; i++)
		{
			try
			{
				if( !executeQuery(tabCmdSQL[i], false) )
					return false;
			}
			catch(SQLiteException e2)
	        {
	            throw e2;
	        }
		}
		return true;
	}	
	
	@Override
	public long getNextId(TableDef table, ColumnDef colonneCle)
	{
		long iID = -1;
		if( !isOpen() )
		{
			DebugAssert.warn(ENCODED_STRINGS[5]);
			return iID;
		}
		SQLiteStatement statement = null;
		try {
			StringBuffer sql = new StringBuffer();
			
			sql.append( ENCODED_STRINGS[24] ).append( colonneCle.getSqlName(true, this) );
			sql.append( ENCODED_STRINGS[23] ).append( table.getSqlName(true, this) );
			
			statement = database.compileStatement( sql.toString() );
			
			iID = statement.simpleQueryForLong();
			
			return iID+1;
		}
		catch (SQLiteException e) 
		{
            errorCode = toErrorCode(e);
            errorMessage = e.getLocalizedMessage();
            return iID;
		}
		finally {
			if( statement!=null )
				statement.close();
		}
	}    
    
	/**
	 * Exécution une commande SQL
	 * 
	 * @param  scriptSQL     string        script paramétré
	 * @param  scriptValues  Object[]      valeurs des paramètres du script
	 * @param  cursorType    int           non utilisé
	 * @param  returnCursor  boolean       TRUE pour une exécution simple, FALSE pour une insertion
	 * @return               boolean       TRUE si l'action s'est bien déroulée
	 */
	public boolean executeSql(String scriptSQL, Object[] scriptValues, int cursorType, boolean returnCursor)
	{
		if( !isOpen() )
		{
			DebugAssert.warn(ENCODED_STRINGS[5]);
			return false;
		}
	
		// On peut exécuter une requête SQL qui ne retourne pas de curseur
		SQLiteStatement sqlRequest = null;
		try
		{
			sqlRequest = database.compileStatement( scriptSQL );
			
			// Gérer le nombre de paramètres
			if( scriptValues!=null && scriptValues.length>0 )
		    	bindArgs( sqlRequest, scriptValues);
		    
			if( returnCursor )
			    sqlRequest.execute();
			else
			{
			    // Récupération de l'id de la ligne insérée
	            lastInsertId = sqlRequest.executeInsert();
			}
		}
		catch(SQLiteException e2)
        {
            errorCode = toErrorCode(e2);
            errorMessage = e2.getLocalizedMessage();
            return false;            
        }
		finally
		{
			// Pas de curseur, pas de problème on peut fermer l'étement précompilé de suite :)
			if(sqlRequest!=null)
			    	sqlRequest.close();
		}
        
		fireRefresh();
		                        
		// la requête est forcement un succès :)
		return true;		
	}

	@Override
	public String formatSql(String sql)
    {
	    return SqlFormatter.formatSql(sql);
    }

    @Override
    public String convertSql(String sql, String codeIso)
    {
        return sql;
    }
    
    @Override
    public Object convertParameter(Object param, int typeHF)
    {
        return SqlFormatter.convertParameter(param , typeHF);
    }
    
    @Override
    public String getSqlType(int typeHF)
    {
        switch( typeHF )
        {                
            case 42:
            case 44:
                return ENCODED_STRINGS[10];

            case 97:
                return ENCODED_STRINGS[9];
        }
        
        return super.getSqlType(typeHF);
    }
    
	@Override
	public String[] getCreateTableSql(TableDef table)
    {
	    return SqlFormatter.getCreateTableSql(table);
    }    

    @Override
    public String getColumnSql(TableDef table, ColumnDef colonne)
    {
	    return SqlFormatter.getColumnSql(table, colonne);
    }

    @Override
    public String getAddColumnSql(String schema, String table, String nom, String type, int largeur)
    {
	    return SqlFormatter.getAddColumnSql(schema, table, nom, type, largeur);
    }
    
    @Override
    public String getIndexSql(String schema, String table, String colonne, String cle, long opType, long typeIndex, String sInfoSupp, boolean differentiate)
    {
	    return SqlFormatter.getIndexSql(schema, table, colonne, cle, opType, typeIndex, sInfoSupp, differentiate);
    }
    
    @Override
    public boolean isKeyValid(TableDef table, ColumnDef colonneCle)
    {
        return true;
    }
    
    @Override
    public boolean supportsParameters()
    {
        return true;
    }
    
    @Override
    public Object getLastInsertId()
    {
        return new Long(lastInsertId);
    }
    
    @Override
    public void release()
    {
        super.release();
        
        if( isActive() )
            disconnect();
        
        cursor = null;
        database = null;
    }

	/**
	 * Décode une chaîne masquée par un XOR sur une clé tournante de 5 valeurs.
	 */
	private static String decode(char[] chars)
	{
		int length = chars.length;
		for (int i = 0; length > i; i++)
		{
			char c = chars[i];
			int key;
			switch (i % 5)
			{
				case 0:
					key = 40;
					break;
				case 1:
					key = 55;
					break;
				case 2:
					key = 59;
					break;
				case 3:
					key = 87;
					break;
				default:
					key = 56;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	/**
	 * Prépare les caractères à décoder (une chaîne d'un seul caractère est masquée différemment).
	 */
	private static char[] toChars(String s)
	{
		char[] chars = s.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 0x38;
		}
		return chars;
	}
    
	/**
	 * Chaînes masquées, décodées au chargement de la classe.
	 */   
    private static final String[] ENCODED_STRINGS =
    {
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars(""))
    };
}
