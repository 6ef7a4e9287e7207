/*
 * Pairs an X509Certificate with a byte array that getEncoded returns as stored, the same reference
 * given to the constructor.
 */
package app.splitinstall;

import java.security.cert.X509Certificate;

public final class CertificateWithEncoding extends CertificateBase
{
    public final byte[] encoded;
    
    public CertificateWithEncoding(final X509Certificate x509Certificate, final byte[] encoded) {
        super(x509Certificate);
        this.encoded = encoded;
    }
    
    @Override
    public final byte[] getEncoded() {
        return this.encoded;
    }
}
