package fr.pcsoft.wdjava.core.parcours.cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Parcours sur les objets typé WDCollection
 * 
 */
public class CollectionParcours extends IndexedParcours {

  /**
   * c'est l'objet associé du parcours
   */
  protected IWDCollection collection = null;

  /**
   * Constructeur.
   * 
   * @param collection collection parcourue
   */
  public CollectionParcours(IWDCollection collection, WDObjet indexdParc, WDObjet limitParc, WDObjet stepParc, boolean isForward, boolean isReverse) {
    super(indexdParc, limitParc, stepParc, null,  isForward, isReverse);
    this.collection=collection;
  }

 /**
  * Structure de donnee connecte avec ce parcours
  */
 @Override
 public final WDObjet getSource()  {
   return (WDObjet) collection;
 }
  /**
   * Retourner l'element de <source>.
   */
  @Override
  public WDObjet getElement(int index) {
    return collection.getElementAt(index);
  }

  /**
   * Recupere la taille de la liste sur la collection
   */
  @Override
  public int getCount() {
    return collection.getElementCount();
  }

  /**
   * Destructeur.
   */
  @Override
  public void release() {
    super.release();

    collection = null;
  }

}
