/*
 * Declares an empty public class with no fields or methods.
 */
package com.bradelia.bocajuniors.estructura;

public class DALFactory {
}
