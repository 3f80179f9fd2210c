/*
 * Models four directions as singleton subclasses, so a when over them can be exhaustive.
 */
package com.pelmebex.android.ui

sealed class Direction {
  object UP : Direction()
  object DOWN : Direction()
  object LEFT : Direction()
  object RIGHT : Direction()
}
