package com.bradelia.bocajuniors.dominio;

/**
 * Comment on a match. Has no fields or methods, so instances carry no state.
 */
public class Comentario {
}
