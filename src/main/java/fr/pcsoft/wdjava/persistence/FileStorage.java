package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FilePathUtils;
import fr.pcsoft.wdjava.ini.IniFile;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.champs.PersistableChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;

/**
 * This class handles the persistence of values in a local file.
 */
public class FileStorage
    extends PersistenceDriver
{
  // Names of the keys
  private static final String[] keyNames;

  // Path to the file
  private String filePath = "";

  private static final String defaultNode;
  private static final String rootNode;

  static
  {
    String temp[] = new String[20];
    rootNode = scrambleChars(toScrambleArray(""));
    defaultNode = scrambleChars(toScrambleArray(""));

    temp[0] = scrambleChars(toScrambleArray(""));
    temp[1] = scrambleChars(toScrambleArray(""));
    temp[2] = scrambleChars(toScrambleArray(""));
    temp[3] = scrambleChars(toScrambleArray(""));
    temp[4] = scrambleChars(toScrambleArray(""));
    temp[5] = scrambleChars(toScrambleArray(""));
    temp[6] = scrambleChars(toScrambleArray(""));
    temp[7] = scrambleChars(toScrambleArray(""));
    temp[8] = scrambleChars(toScrambleArray(""));
    temp[9] = scrambleChars(toScrambleArray(""));
    temp[10] = scrambleChars(toScrambleArray(""));
    temp[11] = scrambleChars(toScrambleArray(""));
    temp[12] = scrambleChars(toScrambleArray(""));
    temp[13] = scrambleChars(toScrambleArray(""));
    temp[14] = scrambleChars(toScrambleArray(""));
    temp[15] = scrambleChars(toScrambleArray(""));
    temp[16] = scrambleChars(toScrambleArray(""));
    temp[17] = scrambleChars(toScrambleArray(""));
    temp[18] = scrambleChars(toScrambleArray(""));
    temp[19] = scrambleChars(toScrambleArray(""));
    keyNames = temp;
  }

  private static char[] toScrambleArray(String s)
  {
    char[] tabChar = s.toCharArray();
    if (tabChar.length == 1)
    {
      tabChar[0] = (char) ('@' ^ tabChar[0]);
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

      tabChar[i] = (char) (car ^ ((i % 5) == 0 ? 2 : ((i % 5) == 1 ? '\n' : ((i % 5) == 2 ? 'D' : ((i % 5) == 3 ? 'T' : (byte) '@'))))); // byte
      i++;
    }
    return new String(tabChar).intern();
  }

  /**
   * Constructor.<br>
   * <br>
   * @param path
   */
  protected FileStorage(String path)
  {
    super();
    this.filePath = FilePathUtils.resolvePath(path);
  }

  /*
   * (non-Javadoc)
   * 
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#getStorageType()
   */
  @Override
  public int getStorageType()
  {
    return 3;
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
      result.append(buildNodeName(elem.getPere()));
      result.append("").append(elem.getName());
    }
    else if (elem.isChamp())
    {
      // For a component => name of the window + separator + name of the component
      result.append(elem.getFenetreMere().getNomFenetre());
      result.append(getFieldPrefix("", (ChampComponent) elem, ""));
      result.append("").append(elem.getName());
    }
    // Normalization of the node name
    String nomChemin = StringUtils.normalizeName(result.toString());
    // Storage of the root node in the item
    elem.setNomNoeudPersistance(nomChemin, getStorageType());
    return nomChemin;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#deleteFile()
   */
  @Override
  public boolean deleteFile()
  {
    boolean result = false;
    File file = new File(filePath);
    if (file.exists())
    {
      result = file.delete();
    }
    return result;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#loadFieldGeometry
   *      (fr.pcsoft.wdjava.ui.UIElement)
   */
  @Override
  public WDEntier4[] loadFieldGeometry(UIElement controlItem)
  {
    WDEntier4[] geometry = null;
    String nodeName = buildNodeName(controlItem);
    geometry = new WDEntier4[5];
    // Loading its coordinates
    String left = IniFile.readValue(nodeName, keyNames[2], null, filePath);
    if (left != null)
    {
      geometry[0] = new WDEntier4(left);
    }

    String top = IniFile.readValue(nodeName, keyNames[3], null, filePath);
    if (top != null)
    {
      geometry[1] = new WDEntier4(top);
    }

    String width = IniFile.readValue(nodeName, keyNames[1], null, filePath);
    if (width != null)
    {
      geometry[2] = new WDEntier4(width);
    }

    String height = IniFile.readValue(nodeName, keyNames[0], null, filePath);
    if (height != null)
    {
      geometry[3] = new WDEntier4(height);
    }

    String state = IniFile.readValue(nodeName, keyNames[4], null, filePath);
    if (state != null)
    {
      geometry[4] = new WDEntier4(state);
    }
    return geometry;
  }

  /**
   * Loads the data saved by saveLayout without the position, if the checksum matches.<br>
   * <br>
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#loadLayoutValue
   *      (fr.pcsoft.wdjava.ui.champs.PersistableChamp)
   */
  @Override
  public WDEntier4 loadLayoutValue(PersistableChamp champ)
  {
    WDEntier4 result = null;
    String nodeName = buildNodeName(champ);
    // Checks the checksum
    if (IniFile.readValue(nodeName, keyNames[5], "", filePath).equals(champ.getChecksum()))
    {
      String read = IniFile.readValue(nodeName, keyNames[6], null, filePath);
      WDChaine data = read != null ? new WDChaine(read) : null;
      if (data != null)
      {
        String text = data.getString();
        result = new WDEntier4(text);
      }
    }
    return result;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#loadGlobalGeometry()
   */
  @Override
  public WDEntier4[] loadGlobalGeometry()
  {
    WDEntier4[] geometry = new WDEntier4[8];
    String position = IniFile.readValue(rootNode, keyNames[8], null, filePath);
    if (position != null)
    {
      String[] coords = position.split("");
      if (coords.length >= 2)
      {
        geometry[0] = new WDEntier4(coords[0]);
        geometry[1] = new WDEntier4(coords[1]);
      }
    }

    String size = IniFile.readValue(rootNode, keyNames[9], null, filePath);
    if (size != null)
    {
      String[] coords = size.split("");
      if (coords.length >= 2)
      {
        geometry[2] = new WDEntier4(coords[0]);
        geometry[3] = new WDEntier4(coords[1]);
      }
    }

    String state = IniFile.readValue(rootNode, keyNames[10], null, filePath);
    if (state != null)
    {
      geometry[4] = new WDEntier4(state);
    }

    String isMaximise = IniFile.readValue(rootNode, keyNames[7], null, filePath);
    if (isMaximise != null)
    {
      geometry[5] = new WDEntier4(isMaximise);
    }

    String isMinimise = IniFile.readValue(rootNode, keyNames[12], null, filePath);
    if (isMinimise != null)
    {
      geometry[6] = new WDEntier4(isMinimise);
    }

    String sauvegarde = IniFile.readValue(rootNode, keyNames[11], null, filePath);
    if (sauvegarde != null)
    {
      geometry[7] = new WDEntier4(sauvegarde);
    }
    return geometry;
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#loadWindowGeometry
   *      (fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre)
   */
  @Override
  public WDEntier4[] loadWindowGeometry(WDFenetre window)
  {
    WDEntier4[] geometry = null;
    String nodeName = buildNodeName(window);

    WDEntier4[] loaded = new WDEntier4[5];
    // Checks the checksum
    String chkSum = IniFile.readValue(nodeName, keyNames[5], "", filePath);
    // If the checksum is the same, it loads the position
    if (chkSum.equals(window.getChecksum()))
    {
      // Loading the position of the window
      String position = IniFile.readValue(nodeName, keyNames[8], null, filePath);
      if (position != null)
      {
        String[] coords = position.split("");
        if (coords.length >= 2)
        {
          loaded[0] = new WDEntier4(coords[0]);
          loaded[1] = new WDEntier4(coords[1]);
        }
      }

      // Loading the size of the window
      String size = IniFile.readValue(nodeName, keyNames[9], null, filePath);
      if (size != null)
      {
        String[] coords = size.split("");
        if (coords.length >= 2)
        {
          loaded[2] = new WDEntier4(coords[0]);
          loaded[3] = new WDEntier4(coords[1]);
        }
      }

      // Loading the states of the window
      String state = IniFile.readValue(nodeName, keyNames[10], null, filePath);
      if (state != null)
      {
        loaded[4] = new WDEntier4(state);
      }
      geometry = loaded;
    }
    return geometry;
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
    String idChamp = IniFile.readValue(nodeName, keyNames[19], "", filePath);
    // Checks the checksum
    String chkSum = IniFile.readValue(nodeName, keyNames[5], "", filePath);
    // If the checksum and the ID are good, it loads
    if (idChamp.equals("" + champ.getQUID()) && chkSum.equals(champ.getChecksum()))
    {
      valeur = IniFile.readValue(nodeName, key, null, filePath);
      if (valeur != null)
      {
        valeur = valeur.replaceAll(keyNames[17], "\n").replaceAll(keyNames[18], "\r");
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
    // Reading of the value
    valeur = IniFile.readValue(keys[0], keys[1], null, filePath);
    // Putting back the unauthorized characters
    if (valeur != null)
    {
      valeur = valeur.replaceAll(keyNames[17], "\n").replaceAll(keyNames[18], "\r");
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

    // Backup of control characters
    valeur = valeur.replaceAll("\n", keyNames[14]).replaceAll("\r", keyNames[13]);

    // Backup of the value of the component
    IniFile.writeValue(nodeName, new WDChaine(key), new WDChaine(valeur), filePath);
    // Backup of the ID
    IniFile.writeValue(nodeName, new WDChaine(keyNames[19]), new WDChaine("" + champ.getQUID()), filePath);
    // Backup of the checksum
    IniFile.writeValue(nodeName, new WDChaine(keyNames[5]), new WDChaine(champ.getChecksum()), filePath);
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
    // Backup of control characters
    valeur = valeur.replaceAll("\n", keyNames[14]).replaceAll("\r", keyNames[13]);
    // Writing of the value
    IniFile.writeValue(keys[0], new WDChaine(keys[1]), new WDChaine(valeur), filePath);
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#saveGeometry
   *      (java.lang.String, java.lang.String, java.lang.String,
   *      java.lang.String, java.lang.String)
   */
  @Override
  public void saveGeometry(String nodeName, String pos, String taille, String etat, String chkSum)
  {
    // Backup of properties of the window
    IniFile.writeValue(nodeName,new WDChaine(keyNames[8]), new WDChaine(pos), filePath);
    IniFile.writeValue(nodeName,new WDChaine(keyNames[8]), new WDChaine(pos), filePath);
    IniFile.writeValue(nodeName,new WDChaine(keyNames[9]), new WDChaine(taille), filePath);
    IniFile.writeValue(nodeName,new WDChaine(keyNames[10]), new WDChaine(etat), filePath);
    IniFile.writeValue(nodeName,new WDChaine(keyNames[5]), new WDChaine(chkSum), filePath);
  }

  /**
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#saveStateFlags
   *      (java.lang.String, java.lang.String, boolean, boolean, boolean,
   *      boolean)
   */
  @Override
  public void saveStateFlags(String pos, String taille, boolean etat, boolean isMaximise, boolean isMinimise, boolean etatValide)
  {
    if (etatValide)
    {
      // Backup of properties of the application
      IniFile.writeValue(rootNode, new WDChaine(keyNames[8]), new WDChaine(pos), filePath);
      IniFile.writeValue(rootNode, new WDChaine(keyNames[9]), new WDChaine(taille), filePath);
      IniFile.writeValue(rootNode, new WDChaine(keyNames[10]), new WDChaine(etat), filePath);
    }
    // Backup of flags of the application
    IniFile.writeValue(rootNode, new WDChaine(keyNames[7]), new WDChaine(isMaximise), filePath);
    IniFile.writeValue(rootNode, new WDChaine(keyNames[12]), new WDChaine(isMinimise), filePath);
    IniFile.writeValue(rootNode, new WDChaine(keyNames[11]), new WDChaine(etatValide), filePath);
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
    if (!sauvegardePosition)
    {
      // Backup of the data only
      IniFile.writeValue(nodeName,new WDChaine(keyNames[6]), new WDChaine(donnees), filePath);
      IniFile.writeValue(nodeName,new WDChaine(keyNames[5]), new WDChaine(chkSum), filePath);
    }
    else
    {
      // Backup of the properties of the display
      IniFile.writeValue(nodeName,new WDChaine(keyNames[2]), new WDChaine(colonne), filePath);
      IniFile.writeValue(nodeName,new WDChaine(keyNames[3]), new WDChaine(ligne), filePath);
      IniFile.writeValue(nodeName,new WDChaine(keyNames[1]), new WDChaine(largeur), filePath);
      IniFile.writeValue(nodeName,new WDChaine(keyNames[0]), new WDChaine(hauteur), filePath);
      IniFile.writeValue(nodeName,new WDChaine(keyNames[4]), new WDChaine(etat), filePath);
    }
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
    // Deletion of the node
    supprime = IniFile.writeValue(keys[0] + "" + keys[1], WDObjet.NULL, WDObjet.NULL, filePath);
    // Deletion of the value
    if (!supprime)
      supprime = IniFile.writeValue(keys[0], new WDChaine(keys[1]), WDObjet.NULL, filePath);
    return supprime;
  }

  /*
   * (non-Javadoc)
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#getNodeName(fr.pcsoft.wdjava.ui.champs.PersistableChamp)
   */
  @Override
  public String getNodeName(PersistableChamp elementControle)
  {
    return loadValue(elementControle, keyNames[15]);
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
    saveValue(champ, keyNames[15], nodeName);
  }

  /*
   * (non-Javadoc)
   * @see fr.pcsoft.wdjava.persistence.PersistenceDriver#splitKey(java.lang.String)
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
    key = key.replaceAll(keyNames[16], "");
    // Search of the key separator
    int separateur = key.lastIndexOf("");
    if (separateur > -1)
    {
      // Separation of the root key and the key name
      String temp = key.substring(separateur + 1, key.length());
      result = new String[] {key.substring(0, separateur), temp};
    }
    else
      result = new String[] {defaultNode, key};
    return result;
  }
}
