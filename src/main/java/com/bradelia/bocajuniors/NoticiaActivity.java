/*
 * Declares no members and extends no Android class.
 */
package com.bradelia.bocajuniors;

public class NoticiaActivity {

}
