/*
 * Runs the form validators on samples that must pass and samples that must fail: email, phone,
 * password, pin code, and name capitalization.
 */
package com.talvivik.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The register and shipping-address form checks. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilityTest {

    @Test
    public void registerFormAcceptsOnlyWellFormedValues() {
        // The surrounding spaces must not make a valid address fail.
        assertTrue(StringUtility.validateEmail(" meena@example.com "));
        assertFalse(StringUtility.validateEmail("meena@"));
        assertTrue(StringUtility.isValidPhoneNumber("9876543210"));
        // A space inside the number makes it invalid.
        assertFalse(StringUtility.isValidPhoneNumber("98765 4321"));
        assertTrue(StringUtility.validatePassword("secret"));
        assertFalse(StringUtility.validatePassword("12345"));
    }

    @Test
    public void pinCodeIsSixDigitsNotStartingWithZero() {
        assertTrue(StringUtility.isValidPinCode("682001"));
        // A leading zero is rejected even though the sample has six digits.
        assertFalse(StringUtility.isValidPinCode("082001"));
        assertFalse(StringUtility.isValidPinCode("68200"));
    }

    @Test
    public void blankNameCapitalizesToEmpty() {
        // The leading space is dropped and each word is capitalized; an all-blank name yields an
        // empty string.
        assertEquals("Meena Rao", StringUtility.capitalize(" meena rao"));
        assertEquals("", StringUtility.capitalize("   "));
    }
}
