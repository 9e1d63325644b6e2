// Stand-in for the awesome-validation library (not served by a registry here): its validation styles.
package com.basgeekball.awesomevalidation;

/**
 * Stand-in for the awesome-validation library's ValidationStyle (com.basgeekball:awesome-validation is not served):
 * how failures are shown. TEXT_INPUT_LAYOUT sets the error on each TextInputLayout.
 */
public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
