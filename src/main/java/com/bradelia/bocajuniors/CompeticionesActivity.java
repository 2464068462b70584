/*
 * An empty class with no members or behavior.
 */
package com.bradelia.bocajuniors;

public class CompeticionesActivity {

}
