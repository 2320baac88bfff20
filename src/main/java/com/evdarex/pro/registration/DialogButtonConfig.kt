/*
 * Button arrangement for a dialog; DialogArg defaults to HORIZONTAL, and the account-issue dialogs
 * use VERTICAL.
 */
package com.evdarex.pro.registration

enum class DialogButtonConfig {
    HORIZONTAL,
    VERTICAL
}
