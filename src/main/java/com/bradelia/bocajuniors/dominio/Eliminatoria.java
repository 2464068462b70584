/*
 * Declares an empty class with no fields or methods, so instances carry no state.
 */
package com.bradelia.bocajuniors.dominio;

public class Eliminatoria {
}
