/*
 * Declares an empty class for Jackson, with no fields or members.
 */
package com.pelmebex.android.newdesigns.subscriptions

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
class Errors
