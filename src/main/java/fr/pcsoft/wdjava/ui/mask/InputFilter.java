package fr.pcsoft.wdjava.ui.mask;

/** A mask filter of the typed input (InputMask stages). */
interface InputFilter extends MaskFilter
{
}
