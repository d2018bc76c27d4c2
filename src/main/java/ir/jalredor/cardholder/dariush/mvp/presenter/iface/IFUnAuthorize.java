/*
 * Three outcome callbacks for an unauthorize step; the error one takes a plain String, not an
 * ErrorModel.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

public interface IFUnAuthorize {

    void successUnAuthorize();

    void errorUnAuthorize(String error);

    void failUnAuthorize();
}
