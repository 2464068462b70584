package com.bradelia.bocajuniors.dominio;

/**
 * Club board member. Has no fields or methods, so instances carry no state.
 */
public class Directivo {
}
