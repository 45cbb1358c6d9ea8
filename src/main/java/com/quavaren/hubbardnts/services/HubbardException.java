/*
 * Failure raised by the envelope converter; its package-private constructor restricts creation to
 * this package.
 */
package com.quavaren.hubbardnts.services;

import java.io.IOException;

public class HubbardException extends IOException {
    HubbardException(String message) {
        super(message);
    }
}
