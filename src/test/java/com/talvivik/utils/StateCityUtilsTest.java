/*
 * Checks that getCity returns the named state's cities, with Not Specified as the first entry of
 * each list, and that the Not Specified state gives only that entry.
 */
package com.talvivik.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The profile form's city spinner follows the picked state. */
@RunWith(RobolectricTestRunner.class)
public class StateCityUtilsTest {

    @Test
    public void citiesAreThoseOfThePickedState() {
        // Index 1 of stateArr must be the state whose list is exactly these two entries, so
        // reordering stateArr breaks this line.
        assertEquals(List.of("Not Specified", "Port Blair"), StateCityUtils.getCity(RuntimeEnvironment.getApplication(), StateCityUtils.stateArr[1]));
        assertEquals("Kochi", StateCityUtils.getCity(RuntimeEnvironment.getApplication(), "Kerala").get(2));
        assertEquals("Kolkata", StateCityUtils.getCity(RuntimeEnvironment.getApplication(), "West Bengal").get(1));
        assertEquals(List.of("Not Specified"), StateCityUtils.getCity(RuntimeEnvironment.getApplication(), "Not Specified"));
    }
}
