/*
 * Holds the Indian states and union territories and, in a parallel array, a few cities for each.
 * getCity finds a state by name, ignoring case, and returns its cities behind a leading "Not
 * Specified" entry, which the state list also starts with. The two arrays are matched only by
 * index.
 */
package com.talvivik.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** States and union territories of India with their main cities, for the profile forms. */
public class StateCityUtils {
    /**
     * The same text opens both the state list and every city list that getCity returns.
     */
    public static final String NOT_SPECIFIED = "Not Specified";

    /**
     * Index 0 is the "Not Specified" choice, and each later index lines up with the same row of
     * CITIES. Both arrays hold 37 entries, and a state added or moved here needs its city row at
     * the same place.
     */
    public static final String[] stateArr = {NOT_SPECIFIED, "Andaman and Nicobar Islands", "Andhra Pradesh",
            "Arunachal Pradesh", "Assam", "Bihar", "Chandigarh", "Chhattisgarh", "Dadra and Nagar Haveli and Daman and Diu",
            "Delhi", "Goa", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu and Kashmir", "Jharkhand", "Karnataka",
            "Kerala", "Ladakh", "Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya", "Mizoram",
            "Nagaland", "Odisha", "Puducherry", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura",
            "Uttar Pradesh", "Uttarakhand", "West Bengal"};

    /**
     * Row 0 is empty to pair with "Not Specified", so choosing that state adds no cities. The loop
     * in getCity indexes this array with stateArr's indices, so it must never be shorter.
     */
    private static final String[][] CITIES = {{}, {"Port Blair"},
            {"Visakhapatnam", "Vijayawada", "Guntur", "Nellore", "Tirupati"}, {"Itanagar", "Naharlagun", "Pasighat"},
            {"Guwahati", "Silchar", "Dibrugarh", "Jorhat"}, {"Patna", "Gaya", "Bhagalpur", "Muzaffarpur"}, {"Chandigarh"},
            {"Raipur", "Bhilai", "Bilaspur", "Korba"}, {"Daman", "Diu", "Silvassa"}, {"New Delhi", "Delhi"},
            {"Panaji", "Margao", "Vasco da Gama"}, {"Ahmedabad", "Surat", "Vadodara", "Rajkot", "Bhavnagar"},
            {"Gurugram", "Faridabad", "Panipat", "Ambala", "Hisar"}, {"Shimla", "Mandi", "Dharamshala", "Solan"},
            {"Srinagar", "Jammu", "Anantnag"}, {"Ranchi", "Jamshedpur", "Dhanbad", "Bokaro"},
            {"Bengaluru", "Mysuru", "Hubballi", "Mangaluru", "Belagavi"}, {"Thiruvananthapuram", "Kochi", "Kozhikode", "Thrissur"},
            {"Leh", "Kargil"}, {"Kavaratti"}, {"Bhopal", "Indore", "Gwalior", "Jabalpur", "Ujjain"},
            {"Mumbai", "Pune", "Nagpur", "Nashik", "Aurangabad"}, {"Imphal"}, {"Shillong", "Tura"}, {"Aizawl", "Lunglei"},
            {"Kohima", "Dimapur"}, {"Bhubaneswar", "Cuttack", "Rourkela", "Puri"}, {"Puducherry", "Karaikal"},
            {"Ludhiana", "Amritsar", "Jalandhar", "Patiala", "Mohali"}, {"Jaipur", "Jodhpur", "Kota", "Udaipur", "Ajmer", "Bikaner"},
            {"Gangtok"}, {"Chennai", "Coimbatore", "Madurai", "Tiruchirappalli", "Salem"},
            {"Hyderabad", "Warangal", "Nizamabad", "Karimnagar"}, {"Agartala"},
            {"Lucknow", "Kanpur", "Varanasi", "Prayagraj", "Agra", "Noida", "Ghaziabad"},
            {"Dehradun", "Haridwar", "Haldwani", "Roorkee"}, {"Kolkata", "Howrah", "Durgapur", "Asansol", "Siliguri"}};

    /** The state's cities after a "Not Specified" entry; only that entry for an unknown state. */
    public static List<String> getCity(Context context, String state) {
        // Adding the default first gives the city picker an entry even for an unknown or null
        // state.
        List<String> cities = new ArrayList<>();
        cities.add(NOT_SPECIFIED);
        for (int i = 0; i < stateArr.length; i++) {
            // equalsIgnoreCase returns false for null, so a null state gets only the default
            // entry. For "goa", index 10 matches and the result is Not Specified, Panaji, Margao,
            // Vasco da Gama. The names are distinct, so at most one row is added.
            if (stateArr[i].equalsIgnoreCase(state)) cities.addAll(Arrays.asList(CITIES[i]));
        }
        return cities;
    }
}
