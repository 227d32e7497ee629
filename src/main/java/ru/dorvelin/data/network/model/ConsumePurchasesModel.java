/*
 * Wraps a list of PurchaseModel entries that Gson exchanges under the single JSON key purchases.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class ConsumePurchasesModel {
    @SerializedName("purchases")
    private List<PurchaseModel> purchases;
}
