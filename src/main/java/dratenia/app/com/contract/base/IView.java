package dratenia.app.com.contract.base;

/**
 * Marker of the screens a presenter reports to; each contract's View adds its callbacks.
 */
public interface IView {
}
