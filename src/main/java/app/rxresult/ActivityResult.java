/*
 * Result value carrying the owning activity or fragment, the result code and the returned intent
 * data.
 */
package app.rxresult;

import android.content.Intent;

public class ActivityResult<T> {

    public final T source;
    public final Intent data;
    public final int resultCode;

    public ActivityResult(T source, int requestCode, int resultCode, Intent data){
        this.source = source;
        this.resultCode = resultCode;
        this.data = data;
    }
}
