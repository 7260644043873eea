package fr.pcsoft.wdjava.core.parcours.cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Parent class - foundation pour implementer les parcours d'objet
 * 
 */
abstract public class AbstractParcours implements IWDParcours {
  //c'est l'objet associé du parcours
  protected WDObjet start = null;
  protected WDObjet end = null;

  // l'objet associé du parcours
  protected WDObjet extra = null;
  //l'objet associé du parcours
  protected WDObjet step = null;
  // par defaut, la position = 0
  protected long position = 0;
  // par defaut, le parcours est toujours en  avant
  protected boolean forward = true;

  private boolean started = false;
  // par defaut , le parcours est toujours en avant 
  protected boolean reversed = false;
  // Constructor
  protected AbstractParcours(WDObjet start,WDObjet  end, WDObjet step,WDObjet extra, boolean forward,boolean reversed)  {
    this.start = start;
    this.end = end;
    this.step = step;
    this.forward = forward;
    this.reversed = reversed;
    this.extra=extra;
    //Appel les fonctions  abstracts
    prepare();
    initialize();
  }

  @Override
  public void reset()  {
    position=0;
    started=false;
    //Appel la fonction abstract
    initialize();
  }

  @Override
  public boolean testParcours()  {
    boolean ret;

    try {
      if (!started) {
        started=true;
        ret = forward?hasFirstForward():hasFirstBackward();
      }
      // si started=true
      else {
        // si forward=true
        ret = forward?hasNextForward():hasNextBackward();
      }
      if (ret) {
        position++;
        advance();
      }
    } catch (UnsupportedOperationException e_) {
      throw e_;
    }
    return ret;
  }

  @Override
  public int getIndex()  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void release()  {
    start = null;
    end = null;
    step = null;
  }

  abstract protected boolean hasFirstForward();

  abstract protected boolean hasFirstBackward();

  abstract protected boolean hasNextForward();

  abstract protected boolean hasNextBackward();

  abstract protected void advance();

  abstract protected void initialize();

  abstract protected void prepare();
}
