package xyz.jaldedex.myreader.webapi.callback;

public interface ResultCallback {

    void onFinish(Object o, int accuracy);

    void onError(Exception e);
}
