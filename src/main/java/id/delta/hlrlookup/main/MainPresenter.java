package id.delta.hlrlookup.main;

/**
 * Contract for the presenter: start a lookup for a number and toggle busy state.
 */
public interface MainPresenter {

    void dapatkanData(String nomor);

    void saatProses(boolean proses);

}
