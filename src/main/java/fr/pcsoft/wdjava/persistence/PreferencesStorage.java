package fr.pcsoft.wdjava.persistence;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.PersistableChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class handles the persistence of values in the SharedPreferences of the application.
 */
public class PreferencesStorage
    extends PersistenceDriver
{
  // Names of the keys
  private static final String[] keyNames;

  static
  {
    String temp1[] = new String[4];
    temp1[0] = scrambleChars(toScrambleArray(""));
    temp1[1] = scrambleChars(toScrambleArray(""));
    temp1[2] = scrambleChars(toScrambleArray(""));
    temp1[3] = scrambleChars(toScrambleArray(""));
    keyNames = temp1;
  }

  private static char[] toScrambleArray(String s)
  {
    char[] tabChar = s.toCharArray();
    if (tabChar.length == 1)
    {
      tabChar[0] = (char) ('l' ^ tabChar[0]);
    }
    return tabChar;
  }

  private static String scrambleChars(char[] tabChar)
  {
    char car;
    int i = 0, nbCar = tabChar.length;

    while (nbCar > i)
    {
      car = tabChar[i];

      tabChar[i] = (char) (car ^ ((i % 5) == 0 ? 'A' : ((i % 5) == 1 ? '<' : ((i % 5) == 2 ? '6' : ((i % 5) == 3 ? '+' : (byte) 'l'))))); // byte
      i++;
    }
    return new String(tabChar).intern();
  }

  /**
   * Constructor.<br>
   * <br>
   * @param useless : not used.
   */
  public PreferencesStorage(String useless)
  {
    super();
  }

  /*
   * (non-Javadoc)
   * 
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#getStorageType()
   */
  @Override
  public int getStorageType()
  {
    return 0;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#buildNodeName
   *      (fr.pcsoft.wdjava.ui.UIElement)
   */
  @Override
  public String buildNodeName(UIElement elem)
  {
    StringBuffer result = new StringBuffer("");
    if (elem.isFenetre())
    {
      // For a window node => its name
      result.append(elem.getName());
    }
    else if (elem.isColonne())
    {
      // For a node column cell => name of the parent + name of the cell
      result.append(getColumnNodeName(elem));
    }
    else if (elem.isChamp())
    {
      // For a component => name of the window + separator + name of the component
      result.append(elem.getFenetreMere().getNomFenetre());
      result.append(getFieldPrefix("", ((PersistableChamp) elem), ""));
      result.append("").append(elem.getName());
    }
    // Normalization of the node name
    String nomChemin = StringUtils.normalizeName(result.toString());
    nomChemin = nomChemin.toLowerCase();
    // Storage of the root node in the item
    elem.setNomNoeudPersistance(nomChemin, getStorageType());
    return nomChemin;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#loadFieldGeometry
   *      (fr.pcsoft.wdjava.ui.UIElement)
   */
  @Override
  public WDEntier4[] loadFieldGeometry(UIElement controlItem)
  {
    return null;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#loadLayoutValue
   *      (fr.pcsoft.wdjava.ui.champs.PersistableChamp)
   */
  @Override
  public WDEntier4 loadLayoutValue(PersistableChamp champ)
  {
    return null;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#loadGlobalGeometry()
   */
  @Override
  public WDEntier4[] loadGlobalGeometry()
  {
    return null;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#loadWindowGeometry
   *      (fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre)
   */
  @Override
  public WDEntier4[] loadWindowGeometry(WDFenetre window)
  {
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * fr.pcsoft.wdjava.persistence.PersistenceDriver#loadValue(fr.pcsoft.wdjava
   * .ui.champs.PersistableChamp, java.lang.String)
   */
  @Override
  public String loadValue(PersistableChamp champ, String key)
  {
    String valeur = null;
    String nodeName = buildNodeName(champ);
    SharedPreferences preferences = getPreferences();
    if (preferences != null)
    {
      long idChamp = preferences.getLong(nodeName + getSeparator() + keyNames[0], 0);
      // Checks the checksum
      String chkSum = preferences.getString(nodeName + getSeparator() + keyNames[1], "");
      // If the checksum and the ID are good, it loads the value
      if (idChamp == champ.getQUID() && chkSum.equals(champ.getChecksum()))
      {
        valeur = preferences.getString(nodeName + getSeparator() + key, null);
      }
    }
    return valeur;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#loadRawValue
   *      (java.lang.String)
   */
  @Override
  public String loadRawValue(String key)
  {
    String valeur = null;
    // Separation of the nodes
    String keys[] = splitKey(key);
    SharedPreferences preferences = getPreferences();
    if (preferences != null)
    {
      // Reading of the value
      valeur = preferences.getString(keys[0] + getSeparator() + keys[1], null);
    }
    return valeur;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * fr.pcsoft.wdjava.persistence.PersistenceDriver#saveValue(fr.pcsoft.wdjava
   * .ui.champs.PersistableChamp, java.lang.String, java.lang.String)
   */
  @Override
  public void saveValue(PersistableChamp champ, String key, String valeur)
  {
    String nodeName = champ.getNomNoeudPersistance();
    if (nodeName.equals("") || champ.getTypeSupportPersistance() != getStorageType())
    {
      nodeName = buildNodeName(champ);
      champ.setNomNoeudPersistance(nodeName, getStorageType());
    }
    if (valeur == null)
    {
      valeur = "";
    }
    SharedPreferences preferences = getPreferences();
    if (preferences != null)
    {
      SharedPreferences.Editor e = preferences.edit();

      // Storage of the value
      e.putString(nodeName + getSeparator() + key, valeur);

      // Storage of the ID
      e.putLong(nodeName + getSeparator() + keyNames[0], champ.getQUID());
      // Storage of the checkSum
      e.putString(nodeName + getSeparator() + keyNames[1], champ.getChecksum());
      e.commit();
    }
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#saveRawValue
   *      (java.lang.String, java.lang.String)
   */
  @Override
  public void saveRawValue(String key, String valeur)
  {
    // Separation of the nodes
    String keys[] = splitKey(key);
    SharedPreferences preferences = getPreferences();
    if (preferences != null)
    {
      SharedPreferences.Editor e = preferences.edit();
      // Writing of the value
      e.putString(keys[0] + getSeparator() + keys[1], valeur);
      e.commit();
    }
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#saveGeometry
   *      (java.lang.String, java.lang.String, java.lang.String,
   *      java.lang.String, java.lang.String)
   */
  @Override
  public void saveGeometry(String nodeName, String pos, String taille, String etat, String chkSum)
  {
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#saveStateFlags
   *      (java.lang.String, java.lang.String, boolean, boolean, boolean,
   *      boolean)
   */
  @Override
  public void saveStateFlags(String pos, String taille, boolean etat, boolean isMaximise, boolean isMinimise, boolean etatValide)
  {
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#saveLayout
   *      (java.lang.String, java.lang.String, java.lang.String,
   *      java.lang.String, java.lang.String, java.lang.String,
   *      java.lang.String, java.lang.String, boolean)
   */
  @Override
  public void saveLayout(String nodeName, String donnees, String colonne, String ligne, String largeur, String hauteur, String etat, String chkSum, boolean sauvegardePosition)
  {
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#removeValue
   *      (java.lang.String)
   */
  @Override
  public boolean removeValue(String key)
  {
    boolean supprime = false;
    // Separation of the nodes
    String keys[] = splitKey(key);
    SharedPreferences preferences = getPreferences();
    if (preferences != null)
    {
      SharedPreferences.Editor e = preferences.edit();
      String nomValeur = keys[0] + getSeparator() + keys[1];
      if (preferences.contains(nomValeur))
      {
        // Deletion of the value
        e.remove(nomValeur);
        supprime = true;
      }
      else
      {
        // Deletion of all values in the node
        Map<String, ?> listeValue = preferences.getAll();
        Set<String> listeKey = listeValue.keySet();
        Iterator<String> itKey = listeKey.iterator();
        String nomComplet;
        supprime = false;
        while (itKey.hasNext())
        {
          nomComplet = itKey.next();
          if (nomComplet.startsWith(keys[0]) && nomComplet.lastIndexOf(getSeparator()) == keys[0].length())
          {
            e.remove(nomComplet);
            supprime = true;
          }
        }
      }
      if (supprime)
      {
        e.commit();
      }
    }
    return supprime;
  }

  /*
   * (non-Javadoc)
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#getNodeName(fr.pcsoft.wdjava.ui.champs.PersistableChamp)
   */
  @Override
  public String getNodeName(PersistableChamp elementControle)
  {
    return loadValue(elementControle, keyNames[2]);
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#getSeparator()
   */
  @Override
  public String getSeparator()
  {
    return "";
  }

  /*
   * (non-Javadoc)
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#setNodeName(fr.pcsoft.wdjava.ui.champs.PersistableChamp, java.lang.String)
   */
  @Override
  public void setNodeName(PersistableChamp champ, String nodeName)
  {
    saveValue(champ, keyNames[2], nodeName);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * fr.pcsoft.wdjava.persistence.PersistenceDriver#splitKey(java.lang.String)
   */
  @Override
  public String[] splitKey(String key)
  {
    String result[] = null;
    // Deletion of the prefix of the key
    if (key == null)
    {
      key = "";
    }
    key = key.replaceAll(keyNames[3], "");
    // Initialisation of the tokenizer
    StringTokenizer st = new StringTokenizer(key, "");
    StringBuffer parentNode = new StringBuffer("");
    String valueName = "";
    while (st.hasMoreElements())
    {
      String nomNoeud = st.nextToken();
      if (st.countTokens() == 0)
      {
        // It is the last token => name of the value = last element of the key
        valueName = nomNoeud;
      }
      else
      {
        // Generation of the parent node name
        if (parentNode.length() > 0)
          parentNode.append("");
        parentNode.append(nomNoeud);
      }
    }

    result = new String[] {StringUtils.normalizeName(parentNode.toString()).toLowerCase(), StringUtils.normalizeName(valueName.toString()).toLowerCase()};
    return result;
  }

  /**
   * Return the <code>SharedPreferences</code> file of the application.<br>
   * <br>
   * @return SharedPreferences
   */
  private final SharedPreferences getPreferences()
  {
    String nomAPK = WDProjet.getInstance().getNomAPK();
    return WDAppManager.getSharedPreferences(nomAPK);
  }

  /*
   * (non-Javadoc)
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#deleteFile()
   */
  @Override
  public boolean deleteFile()
  {
    boolean result = false;
    SharedPreferences preferences = getPreferences();
    if (preferences != null)
    {
      SharedPreferences.Editor e = preferences.edit();
      e.clear();
      e.commit();
      result = true;
    }
    return result;
  }

}
