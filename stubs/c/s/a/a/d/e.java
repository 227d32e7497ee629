// Stand-in for RxPaparazzo's Response (not served): a the target, b the data (a FileData or a
// list of them), c the result code.
package c.s.a.a.d;

public class e<T, D> {

    public final T a;
    public final D b;
    public final int c;

    public e(T target, D data, int resultCode) {
        this.a = target;
        this.b = data;
        this.c = resultCode;
    }
}
