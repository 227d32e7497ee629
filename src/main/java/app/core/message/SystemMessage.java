/*
 * A mutable message that holds literal text or a resource id, an optional action and a display
 * kind.
 */
package app.core.message;

import java.util.concurrent.Callable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SystemMessage {

    public String text;
    public Integer textRes;
    public Callable<Void> action;
    /**
     * This default holds only for the no-argument constructor, because the all-argument
     * constructor overwrites it.
     */
    public MessageType type = MessageType.ALERT;

    public enum MessageType {
        ALERT, BAR, ACTION
    }

}
