package dratenia.app.com.contract.base;

/**
 * A screen attaches itself before its first request and detaches when its view goes away.
 */
public interface IPresenter<V extends IView> {
    void attachView(V view);

    void detachView();
}
