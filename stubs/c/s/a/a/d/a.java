// Stand-in for RxPaparazzo's Config (not served): a the uCrop options, c whether to crop, d
// whether to use the document picker, e the MIME type to pick.
package c.s.a.a.d;

public class a {

    public c.v.a.c_2 a;
    public boolean c;
    public boolean d;
    public String e = "*/*";
}
