/*
 * Parses and checks a signed DER-style response held in a byte array. parse reads a status integer
 * and a typed wrapper whose content holds the signed part, the signature algorithm, the signature
 * and an optional list of certificates. It then fills records and namedEntries from the signed
 * part and picks a signer certificate by fingerprint, falling back to bytes. It verifies the
 * signature with that certificate and compares the records with expected. Callers set bytes,
 * certList and expected before parse, and each failed check throws ProtocolException2.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;
import java.util.Vector;

public class SignedEnvelope {
   /**
    * Used as the signer certificate when no embedded certificate matches the fingerprint. A
    * matched embedded certificate must also agree with it by alias or by issuer and subject key.
    * If it is null and nothing matches, parse rejects the response.
    */
   public byte[] bytes = ByteConstants.EMPTY_BYTES;
   public Vector<Object> records = new Vector<>();
   /**
    * Searched for an entry named PREFIX before parsing; when one exists, the parsed namedEntries
    * must carry an entry with an equal value.
    */
   public Vector certList = new Vector();
   public String label = IntFormatter.formatInts4(20, 4, 64);
   public String keyId = "";
   public Vector<Object> namedEntries = new Vector<>();
   public String fingerprint = "";
   /**
    * Compared position by position with each parsed record's request, so its size and order must
    * match the records.
    */
   public Vector expected = new Vector();

   /**
    * Loads the bytes into a ValidityPeriod and returns its normalized code.
    */
   static public String toText(byte[] data) {
      ValidityPeriod validityPeriod = new ValidityPeriod();
      validityPeriod.load(data);
      return validityPeriod.normalizedCode();
   }

   public Vector items = new Vector();
   static public final String PREFIX = StringDecoder.xorDecode("", 0, 20, 20);
   public void parse(byte[] data) {
      // Clears the results of any earlier call; if an exception stops parsing partway, records
      // keeps the entries added before it.
      fingerprint = "";
      records = new Vector<>();
      namedEntries = new Vector<>();
      ByteWriter tagWriter = new ByteWriter(data);
      tagWriter.parseAll();
      int version = tagWriter.getChild(0).readInteger();
      // Only status 0 continues. Statuses 1, 2, 3, 5 and 6 each get their own message, and any
      // other value gets a generic message with the number appended.
      if (version != 0) {
         String message = StringDecoder.xorDecode("", 178, 25, 86) + version;
         if (version == 1) {
            message = StringDecoder.xorDecode("", 203, 28, 106);
         } else if (version == 2) {
            message = StringDecoder.xorDecode("", 231, 24, 123);
         } else if (version == 3) {
            message = StringDecoder.xorDecode("", 255, 15, 45);
         } else if (version == 5) {
            message = StringDecoder.xorDecode("", 270, 21, 47);
         } else if (version == 6) {
            message = StringDecoder.xorDecode("", 291, 20, 38);
         }

         throw new ProtocolException2(null, 280, message);
      } else if (tagWriter.childCount() != 2) {
         throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 311, 29, 120));
      } else {
         // The wrapper's first child is a pair: a type identifier, then the explicitly tagged
         // content that is parsed below.
         ByteWriter encodedValueReader = tagWriter.getChild(1).getChild(0);
         String oid = encodedValueReader.getChild(0).readOid();
         ByteWriter encodedValue = encodedValueReader.getChild(1).readContentElement();
         byte[] content = encodedValue.data;
         // Only one type identifier is accepted; any other is rejected with the identifier
         // appended to the message.
         if (!oid.equals(StringDecoder.xorDecode("", 340, 20, 28))) {
            throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 360, 22, 73) + oid);
         } else {
            ByteWriter signedDataReader = new ByteWriter(content);
            signedDataReader.parseChildren();
            byte[] tbsData = signedDataReader.getChild(0).data;
            byte[] headerFilterData = signedDataReader.getChild(1).data;
            byte[] signatureData = signedDataReader.getChild(2).data;
            Vector certDatas = new Vector();
            // A fourth child carries embedded certificates inside an explicit tag; with only three
            // children certDatas stays empty and the signer falls back to bytes.
            if (signedDataReader.childCount() == 4) {
               ByteWriter certBytesReader = new ByteWriter(signedDataReader.getChild(3).data);
               certBytesReader.parseAll();
               ByteWriter certList = certBytesReader.getChild(0);

               for(int i = 0; i < certList.childCount(); ++i) {
                  certDatas.add(certList.getChild(i).data);
               }
            }

            ByteWriter tbsReader = new ByteWriter(tbsData);
            tbsReader.parseAll();
            // An optional leading [0] element shifts all following children by one
            int offset = 0;
            if (tbsReader.findChildByTag(160) != null) {
               offset = 1;
            }

            // The signer id is a choice by tag. Tag 161 holds a structure that SequenceEncoder2
            // decodes and formats into the fingerprint. Tag 162 holds raw bytes turned into a hex
            // string. Any other tag is rejected.
            if (tbsReader.getChild(offset).tag == 161) {
               SequenceEncoder2 authorityKeyDecoder = new SequenceEncoder2();
               byte[] authorityKeyData = tbsReader.getChild(offset).getChild(0).data;
               short offset2 = 0;
               int length = authorityKeyDecoder.decode(authorityKeyData, offset2);
               ByteUtils.decodeRange(authorityKeyData, offset2, length);
               // An incomplete decode is reported with code 447 rather than 280.
               if (!authorityKeyDecoder.complete) {
                  throw new ProtocolException2(null, 447, StringDecoder.xorDecode("", 0, 13, 48));
               }

               this.fingerprint = ByteUtils2.formatId(authorityKeyDecoder, false, false);
            } else {
               if (tbsReader.getChild(offset).tag != 162) {
                  throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 414, 18, 97));
               }

               byte[] authorityKeyData = tbsReader.getChild(offset).getChild(0).readValue();
               this.fingerprint = ByteUtils.toHexString(ByteUtils.encodeBits(8, authorityKeyData, 0, authorityKeyData.length, false));
            }

            toText(tbsReader.getChild(offset + 1).data);
            // The element after the time-like value at offset + 1 is the list of records; each
            // child becomes one RecordInfo.
            int recordCount = tbsReader.getChild(offset + 2).childCount();

            for(int i = 0; i < recordCount; ++i) {
               byte[] recordData = tbsReader.getChild(offset + 2).getChild(i).data;
               RecordInfo record = new RecordInfo();
               ByteWriter recordReader = new ByteWriter(recordData);
               recordReader.parseAll();
               // The first child of a record is a four-part request: decoder input, nonce, key
               // bytes and explicitly tagged content, kept together as a CipherSpec.
               byte[] requestData = recordReader.getChild(0).data;
               ByteWriter requestReader = new ByteWriter(requestData);
               requestReader.parseAll();
               ContentDecoder contentDecoder = new ContentDecoder();
               contentDecoder.decodeAt(requestReader.getChild(0).data, (short)0);
               byte[] nonce = requestReader.getChild(1).readValue();
               byte[] encryptedKey = requestReader.getChild(2).readValue();
               ByteWriter encodedValue2 = requestReader.getChild(3).readContentElement();
               byte[] cipherData = encodedValue2.data;
               record.request = new CipherSpec(contentDecoder, nonce, encryptedKey, cipherData);
               // The second child's tag selects port. Tag 128 gives 0. Tag 161 gives 1, sets
               // hostName from its first child and sets retryCount from an optional second child.
               // Tag 130 gives 2, and any other tag is rejected.
               int portTag = recordReader.getChild(1).tag;
               if (portTag == 128) {
                  record.port = (short)0;
               } else if (portTag == 161) {
                  record.port = (short)1;
                  ByteWriter payloadWriter = recordReader.getChild(1);
                  payloadWriter.parseChildren();
                  String remotePubKeyAlgorithmUri = toText(payloadWriter.getChild(0).data);
                  record.hostName = remotePubKeyAlgorithmUri;
                  if (payloadWriter.childCount() == 2) {
                     int retryCount = payloadWriter.getChild(1).readInteger();
                     record.retryCount = retryCount;
                  }
               } else {
                  if (portTag != 130) {
                     throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 700, 18, 85));
                  }

                  record.port = (short)2;
               }

               toText(recordReader.getChild(2).data);

               // Children from index 3 on are optional. Tag 160 is passed to toText, tag 161 loads
               // record.session from its inner element, and any other tag is ignored.
               for(int j = 3; j < recordReader.childCount(); ++j) {
                  if (recordReader.getChild(j).tag == 160) {
                     toText(recordReader.getChild(j).getChild(0).data);
                  } else if (recordReader.getChild(j).tag == 161) {
                     record.session = new CertificateChain();
                     CertificateChain chain = record.session;
                     byte[] chainData = recordReader.getChild(j).getChild(0).data;
                     chain.load(chainData);
                  }
               }

               this.records.add(record);
            }

            this.namedEntries.clear();
            // Named entries come only from an optional element after the records; without it the
            // list stays empty.
            if (tbsReader.childCount() > offset + 3) {
               CertificateChain entryChain = new CertificateChain();
               entryChain.load(tbsReader.getChild(offset + 3).getChild(0).data);
               this.namedEntries = ByteUtils2.decodeChain(entryChain);
            }

            // Binds the response to the caller: if certList has a PREFIX entry, the parsed entries
            // must have one with byte-equal value, otherwise parsing fails.
            NamedBytes ownEntry = this.findEntry(this.certList, PREFIX);
            if (ownEntry != null) {
               NamedBytes signedEntry = this.findEntry(this.namedEntries, PREFIX);
               if (signedEntry == null || !ByteUtils.equal(ownEntry.value, signedEntry.value)) {
                  throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 432, 22, 17));
               }
            }

            byte[] resolvedPeerCert = null;

            // Tries embedded certificates in order and takes the first whose key matches the
            // fingerprint; a certificate that throws while loading or hashing is skipped and the
            // loop moves on.
            for(int i = 0; i < certDatas.size(); ++i) {
               try {
                  byte[] certData = (byte[])certDatas.get(i);
                  SigningContext signingContext = new SigningContext();
                  ByteStore byteStore = new ByteStore();
                  signingContext.load(certData);
                  ByteUtils2.fillStore(byteStore, signingContext.sequenceParser.handshake.keyInfo);
                  // A 40-character fingerprint, such as the tag-162 branch produces from a 20-byte
                  // value, is compared against a hex hash derived from each certificate's key
                  // bytes. Any other fingerprint is checked with matchesFingerprint against a
                  // digest of the key value.
                  if (this.fingerprint.length() == 40) {
                     byte[] fingerprintHash = RandomBytes.derive(StringDecoder.xorDecode("", 454, 4, 9), signingContext.sequenceParser.handshake.keyInfo.key.bytes);
                     String fingerprintValue = ByteUtils.toHexString(ByteUtils.encodeBits(8, fingerprintHash, 0, fingerprintHash.length, false));
                     if (fingerprintValue.equals(this.fingerprint)) {
                        resolvedPeerCert = (byte[])certDatas.get(i);
                        break;
                     }
                  } else if (ByteUtils2.matchesFingerprint(ByteUtils2.digestOf(signingContext.sequenceParser.handshake.keyInfo.key.value), this.fingerprint)) {
                     resolvedPeerCert = (byte[])certDatas.get(i);
                     break;
                  }
               } catch (Exception e) {
                  // certificates that fail to parse are skipped
               }
            }

            // A matched embedded certificate is accepted outright when its alias equals that of
            // bytes. Otherwise its issuer name must contain a fixed text and its subject key must
            // equal the alias of bytes. Any exception here ends with the one generic message
            // thrown in the catch.
            if (resolvedPeerCert != null) {
               byte[] expectedAlias = this.bytes;

               try {
                  byte[] trustedAlias = DefaultValues.EMPTY_BYTES;
                  Peer resolvedPeer = new Peer(9, resolvedPeerCert, "", "", trustedAlias, "");
                  Peer trustedPeer = new Peer(9, expectedAlias, "", "", trustedAlias, "");
                  byte[] resolvedAlias = resolvedPeer.getAlias();
                  byte[] trustedAlias2 = trustedPeer.getAlias();
                  if (!ByteUtils2.sameBytes(resolvedAlias, trustedAlias2)) {
                     if (!resolvedPeer.getIssuerName().contains(StringDecoder.xorDecode("", 543, 17, 105))) {
                        throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 560, 50, 49));
                     }

                     if (!ByteUtils2.sameBytes(resolvedPeer.getSubjectKey(), trustedPeer.getAlias())) {
                        throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 610, 50, 119));
                     }
                  }
               } catch (Exception e) {
                  throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 660, 40, 44));
               }
            } else {
               // No embedded match, including when certDatas is empty, makes bytes the signer; if
               // bytes is null the next check rejects the response.
               resolvedPeerCert = this.bytes;
            }

            if (resolvedPeerCert == null) {
               throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 458, 62, 4));
            } else {
               ContentDecoder signatureValueDecoder = new ContentDecoder();
               // The algorithm identifier for verification comes from the second child of the
               // signed data, and the signature covers the raw bytes of the first child.
               signatureValueDecoder.load(headerFilterData);
               byte[] signerAlias = DefaultValues.EMPTY_BYTES;
               Peer peer = new Peer(9, resolvedPeerCert, "", "", signerAlias, "");

               try {
                  ByteUtils2.verifySignature(signatureData, tbsData, signatureValueDecoder.headerFilter.oid, peer);
               } catch (ProtocolException2 e) {
                  // A ProtocolException2 from verification keeps its own message, and any other
                  // exception is replaced by a generic one.
                  throw e;
               } catch (Exception e) {
                  throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 520, 23, 50));
               }

               // The counts are checked before the items. For example, two records against three
               // expected requests fail here, while two against two go on to the pairwise equals
               // checks.
               if (this.records.size() != this.expected.size()) {
                  throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 382, 16, 40));
               } else {
                  for(int i = 0; i < this.records.size(); ++i) {
                     RecordInfo record = (RecordInfo)this.records.get(i);
                     if (!record.request.equals(this.expected.get(i))) {
                        throw new ProtocolException2(null, 280, StringDecoder.xorDecode("", 398, 16, 126));
                     }
                  }

               }
            }
         }
      }
   }

   /**
    * Scans the entries in order and returns the first NamedBytes whose name equals entryName
    * exactly, or null when none does. An entry that is not a NamedBytes throws ClassCastException,
    * and an entry whose name is null throws NullPointerException.
    */
   public final NamedBytes findEntry(Vector entries, String entryName) {
      for(int i = 0; i < entries.size(); ++i) {
         NamedBytes entry = (NamedBytes)entries.get(i);
         if (entry.name.equals(entryName)) {
            return entry;
         }
      }

      return null;
   }
}
