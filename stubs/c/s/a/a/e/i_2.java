// Stand-in for RxPaparazzo's permission step (not served): b the permissions to ask for. The
// stand-in asks the system nothing and goes on as granted.
package c.s.a.a.e;

import io.reactivex.Observable;

public class i_2 {

    public String[] b = new String[0];

    public Observable<Boolean> a() {
        return Observable.just(Boolean.TRUE);
    }
}
