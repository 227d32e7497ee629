// Stand-in for CountryCodePicker (hbb20): shows the selected country's calling code (tapping it
// moves to the next country of a short list) and validates the phone number typed in the
// registered field by the number of digits the country's numbers have.
package com.hbb20;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CountryCodePicker extends LinearLayout {

    public interface PhoneNumberValidityChangeListener {
        void onValidityChanged(boolean isValidNumber);
    }

    /** A country: ISO code, calling code and the digit counts of its national numbers. */
    public static final class Country {
        public final String nameCode;
        public final String phoneCode;
        public final int minDigits;
        public final int maxDigits;

        public Country(String nameCode, String phoneCode, int minDigits, int maxDigits) {
            this.nameCode = nameCode;
            this.phoneCode = phoneCode;
            this.minDigits = minDigits;
            this.maxDigits = maxDigits;
        }
    }

    /**
     * Only these seven countries exist, and tapping the code cycles through them; the library
     * offers its full country list and lets the user pick one from a dialog.
     */
    public static final Country[] COUNTRIES = {
        new Country("RU", "7", 10, 10),
        new Country("KZ", "7", 10, 10),
        new Country("BY", "375", 9, 9),
        new Country("UA", "380", 9, 9),
        new Country("US", "1", 10, 10),
        new Country("GB", "44", 10, 10),
        new Country("DE", "49", 10, 11)
    };

    private final TextView codeView;
    private int selected;
    private EditText carrierNumberEditText;
    private PhoneNumberValidityChangeListener validityListener;
    private Boolean reportedValidity;
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            reportValidity();
        }
    };

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        codeView = new TextView(context);
        addView(codeView);
        codeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedCountry((selected + 1) % COUNTRIES.length);
            }
        });
        setSelectedCountry(0);
    }

    public Country getSelectedCountry() {
        return COUNTRIES[selected];
    }

    public void setSelectedCountry(int index) {
        selected = index;
        codeView.setText(COUNTRIES[index].nameCode + " +" + COUNTRIES[index].phoneCode);
        reportValidity();
    }

    public void setCountryForNameCode(String nameCode) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i].nameCode.equalsIgnoreCase(nameCode)) {
                setSelectedCountry(i);
                return;
            }
        }
    }

    public void setEditText_registeredCarrierNumber(EditText editText) {
        if (carrierNumberEditText != null) {
            carrierNumberEditText.removeTextChangedListener(watcher);
        }
        carrierNumberEditText = editText;
        editText.addTextChangedListener(watcher);
        reportedValidity = null;
        reportValidity();
    }

    public void setPhoneNumberValidityChangeListener(PhoneNumberValidityChangeListener listener) {
        validityListener = listener;
        reportedValidity = null;
        reportValidity();
    }

    private String carrierDigits() {
        if (carrierNumberEditText == null) {
            return "";
        }
        String digits = carrierNumberEditText.getText().toString().replaceAll("[^0-9]", "");
        Country country = COUNTRIES[selected];
        // a number typed with its trunk prefix (8 in Russia and Kazakhstan, 0 elsewhere) is accepted
        if (digits.length() == country.maxDigits + 1 && (digits.startsWith("0") || "7".equals(country.phoneCode) && digits.startsWith("8"))) {
            digits = digits.substring(1);
        }
        return digits;
    }

    public boolean isValidFullNumber() {
        String digits = carrierDigits();
        Country country = COUNTRIES[selected];
        // Validity here is only a digit count per country plus no leading 0, where the library
        // checks the number with libphonenumber. For example, RU with "8 912 345-67-89" gives
        // 89123456789, which is 11 digits and starts with 8, so it is cut to 9123456789 and is
        // valid.
        return digits.length() >= country.minDigits && digits.length() <= country.maxDigits && digits.charAt(0) != '0';
    }

    private void reportValidity() {
        if (validityListener == null || carrierNumberEditText == null) {
            return;
        }
        boolean valid = isValidFullNumber();
        if (reportedValidity == null || reportedValidity != valid) {
            reportedValidity = valid;
            validityListener.onValidityChanged(valid);
        }
    }

    /** The full number, e.g. +79123456789. */
    public String getFullNumberWithPlus() {
        return "+" + COUNTRIES[selected].phoneCode + carrierDigits();
    }

    /** The full number formatted for its country, e.g. +7 912 345-67-89. */
    public String getFormattedFullNumber() {
        String full = getFullNumberWithPlus();
        String formatted = PhoneNumberUtils.formatNumber(full, COUNTRIES[selected].nameCode);
        return formatted != null ? formatted : "+" + COUNTRIES[selected].phoneCode + " " + carrierDigits();
    }
}
