/*
 * Converts a billing-library Purchase into the domain Purchase. purchase.b goes to the builder's
 * signature, and the text in purchase.a_4, parsed by Gson, becomes its data object. Parse failures
 * leave as Gson's unchecked exceptions, so map needs no throws clause.
 * PurchasePresenter.checkPurchases calls mapAll on the purchases it gets.
 */
package app.ui.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.List;

import app.common.Mapper;

public class PurchaseMapper implements Mapper<Purchase, ru.dorvelin.domain.model.Purchase> {
    
    @Override
    public ru.dorvelin.domain.model.Purchase map(Purchase purchase) {
        if (purchase == null) {
            return null;
        }
        ru.dorvelin.domain.model.Purchase.PurchaseBuilder builder = ru.dorvelin.domain.model.Purchase.builder()
            .signature(purchase.b);
        StringReader reader = new StringReader(purchase.a_4);
        com.google.gson.JsonElement json;
        try {
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(reader);
            json = com.google.gson.JsonParser.parseReader(jsonReader);
            // the whole purchase JSON must have been read
            if (!(json instanceof com.google.gson.JsonNull) && jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // getAsJsonObject throws IllegalStateException unless the parsed value is a JSON object.
        return builder
            .data(json.getAsJsonObject())
            .build();
    }
    
    @Override
    public List<ru.dorvelin.domain.model.Purchase> mapAll(List<Purchase> courseList) {
        if (courseList == null) {
            // A null list gives an immutable empty list.
            return Collections.emptyList();
        }
        c.f.a.e.a source = new c.f.a.e.a<>(courseList);
        b function = (b<Purchase, ru.dorvelin.domain.model.Purchase>) this::map;
        c_2 mapping = new c_2<>(source, function);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapping, condition)).M();
    }
}
