// Stand-in for Gandalf's Bootstrap model (not served): the version file, whose "android" object
// holds "requiredUpdate", "optionalUpdate" and "alert", each optional.
package io.github.btkelly.gandalf.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class Bootstrap {

    public RequiredUpdate requiredUpdate;
    public OptionalUpdate optionalUpdate;
    public Alert alert;

    public static class Deserializer implements JsonDeserializer<Bootstrap> {

        @Override
        public Bootstrap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Bootstrap bootstrap = new Bootstrap();
            if (json == null || !json.isJsonObject()) {
                return bootstrap;
            }
            JsonObject root = json.getAsJsonObject();
            JsonObject android = root.has("android") && root.get("android").isJsonObject()
                    ? root.getAsJsonObject("android") : root;
            bootstrap.requiredUpdate = context.deserialize(android.get("requiredUpdate"), RequiredUpdate.class);
            bootstrap.optionalUpdate = context.deserialize(android.get("optionalUpdate"), OptionalUpdate.class);
            bootstrap.alert = context.deserialize(android.get("alert"), Alert.class);
            return bootstrap;
        }
    }
}
