/*
 * Declares an empty internal abstract class, visible only within this module.
 */
package com.fasterxml.jackson.module.kotlin

internal abstract class RegexMixin
