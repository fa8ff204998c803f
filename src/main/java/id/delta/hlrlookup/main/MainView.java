package id.delta.hlrlookup.main;

import id.delta.hlrlookup.network.Hlr;

/**
 * Callbacks the presenter uses to show a result, a failure, messages and busy state.
 */
public interface MainView {

    void prosesSukses(Hlr response);

    void prosesGagal();

    void tampilkanPesan(String pesan);

    void saatProses(boolean proses);
}
