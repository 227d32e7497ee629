/*
 * Request with a null intent; its listener and target start out null.
 */
package app.rxresult;

public class EmptyActivityResultRequest extends ActivityResultRequest {

    protected EmptyActivityResultRequest() {
        super(null);
    }
}
