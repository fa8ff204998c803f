/*
 * Presenter that fetches an HLR lookup for a phone number and routes the outcome to the view. It
 * marks the view busy, issues an asynchronous GET, then clears busy in both callbacks before
 * reporting success, a wrong-parameter message, or failure plus an error message.
 */
package id.delta.hlrlookup.main;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import id.delta.hlrlookup.network.Hlr;

import net.idik.lib.cipher.so.CipherClient;

public class Main implements MainPresenter {

    MainView mainView;

    public Main(MainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public void dapatkanData(String nomor) {
        mainView.saatProses(true);
        // addPathParameter fills the {nomor} placeholder in the base URL from CipherClient with
        // the number.
        AndroidNetworking.get(CipherClient.baseUrl())
                .addPathParameter("nomor", nomor)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(Hlr.class, new ParsedRequestListener<Hlr>() {
                    @Override
                    public void onResponse(Hlr response) {
                        mainView.saatProses(false);
                        // Only the exact status "success" counts; any other value, e.g. "error",
                        // shows the parameter message.
                        if (response.getStatus().equals("success")) {
                            mainView.prosesSukses(response);
                        } else {
                            mainView.tampilkanPesan("Parameter salah");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mainView.saatProses(false);
                        mainView.prosesGagal();
                        mainView.tampilkanPesan("Failur! " + anError.getErrorDetail());
                    }
                });
    }

    @Override
    public void saatProses(boolean proses) {
        mainView.saatProses(proses);
    }

}
