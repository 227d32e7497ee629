package ru.dorvelin.app;

/**
 * The app as Robolectric starts it for each test (it picks Test + the manifest's application
 * class): every test is a new process on a device, so the update checker's install-once slot,
 * which lives in a static field across tests here, is emptied first.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        k.a.a.a.b.h = null;
        super.onCreate();
    }
}
