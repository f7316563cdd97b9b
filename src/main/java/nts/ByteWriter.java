package nts;

import app.text.ByteUtils;
import app.text.Constants;
import app.text.EncodedElement;
import app.text.ProtocolException2;
import app.text.ChunkBuffer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class ByteWriter {

   //Attributes of the current byte array.
   public byte[] data = Constants.EMPTY_BYTES;  //The byte array.
   public int pos = 0;                      //The current read position.
   public int mark = 0;                     //The position of the element at index.
   public int index = 0;                    //The index of the marked element.
   public int limit = 0;                    //The current end of data.
   public int tag = 0;                      //The decoded tag.
   public int length = 0;                   //The decoded length.
   public boolean indefinite = false;       //If the length is indefinite.
   public boolean inheritedIndefinite 
                              = false; //If a parent is indefinite.
   public boolean endOfContents = false;    //If next element is end of contents.
   public int wrapTag = 0;                  //Tag used to wrap the output.

   //Output management fields
   public ByteArrayOutputStream output = null;
   
   //Management fields 
   public ByteWriter parent = null;          //Parent of this element.
   public boolean definite = true;           //If definite length encoding is used.

   public int offset = 0;
   public Vector offsets = new Vector();     //Stack of output-stream postions for
                                      //holding indefinite content lengths.

   //Management fields for reading tagged elements.
   public Vector children = null;            //Child elements, parsed for this
                                      //object's children.


   public ByteWriter(byte[] data) {
      this.data = data;
      this.limit = data.length;
   }
   public ByteWriter(byte[] data, int wrapTag, ByteWriter parent) {
      this.data = data;
      this.wrapTag = wrapTag;
      this.inheritedIndefinite = parent.indefinite;
      this.limit = data.length;
      this.parent = parent;
   }

   public ByteWriter(byte[] data, int wrapTag) {
      this.data = data;
      this.wrapTag = wrapTag;
      this.limit = data.length;
   }

    /**
     * Utility method for converting a dotted-decimal to a integer array
     */
   static public int[] parseArcs(String objectID) {
      int maxNumArcs = 255;
      int[] oidArcs = new int[maxNumArcs];
      int cursor = 0;
      int offset = 0;
      int count = 0;
      int length = objectID.length();

      //Get each arc from objectID and add it to the array.
      while (offset < length) {
         //Skip separators.
         while (offset < length && !Character.isDigit(objectID.charAt(offset))) {
            offset++;
         }

         //Advance to the end of the digits.
         cursor = offset;
         while (cursor < length && Character.isDigit(objectID.charAt(cursor))) {
            cursor++;
         }

         if (offset == cursor) {
            //No digits found.
            offset = cursor;

         } else {
            //Process the arc in oidString 'offset' to but not including 'cursor'.
            long tempNumber = Long.parseLong(objectID.substring(offset, cursor));
            int tempInt = (int)tempNumber;
            oidArcs[count] = tempInt;
            offset = cursor;
            count++;
         }
      }

      int[] returnArr = new int[count];
      System.arraycopy(oidArcs, 0, returnArr, 0, count);

      return returnArr;
   }

   /**
    * Returns true if the incoming data buffer contains another
    * date elament wrapped, does not increment reader position.
    */
   public boolean hasNextElement() throws ProtocolException2 {
      //Save the current data to restore later.
      int savePos = pos;
      int saveLen = length;
      int saveTag = tag;
      boolean result;

      try {
         if (pos < limit) {
            readHeader();
            if (endOfContents) {
               result = false;
            } else if (!inheritedIndefinite && pos + length - 1 >= data.length) {
               //Can't go past end of data.
               result = false;
            } else {
               result = true;
            }
         } else {
            result = false;
         }
      } catch (ProtocolException2 e) {
         if (e.code != 447) {
            throw e;
         }
         result = false;
      }

      pos = savePos;
      length = saveLen;
      tag = saveTag;
      return result;
   }
   public int[] readOidArcs() throws ProtocolException2 {
	   // Hopefully this is big enough!
	   int oidcnt = 255;
	   int[] oidbuf = new int[ oidcnt ];
	   readHeader();
	   int cnt = length;
	   if( cnt == 0 ) {
		   // Zero content; return empty OID
		   return new int[ 1 ];
	   }
	   oidcnt = 1;
	   while( cnt > 0 ) {
		   int tempnum = 0;
		   int digit;
		   do {
			   digit = readByte();
			   if( (tempnum & 0xFE000000) != 0 ) {
				   throw new ProtocolException2( null, 446, StringDecoder.xorDecode("",131,39,115));
			   }
			   tempnum = (tempnum << 7) + (digit & ~0x80);
			   cnt--;
		   } while( (digit & 0x80) != 0 );
		   if( oidcnt == 255 ) {
			   throw new ProtocolException2( null, 446, StringDecoder.xorDecode("",170,32,9) +""+StringDecoder.xorDecode("",202,19,118) );
		   }
		   oidbuf[ oidcnt++ ] = tempnum;
	   }
	   int[] oidnums = new int[ oidcnt ];
	   System.arraycopy( oidbuf, 0, oidnums, 0, oidcnt );
	   int temp = oidnums[ 1 ];
	   oidnums[ 0 ] = (temp / 40);
	   oidnums[ 1 ] = (temp % 40);
	   return oidnums;
   }
   public String readOid() throws ProtocolException2 {
	   int[] oidnums = readOidArcs();
	   StringBuffer sb = new StringBuffer();
	   int i = 0, cnt = oidnums.length;
	   while( i < cnt ) {
		   sb.append( oidnums[ i ] & 0xFFFFFFFFL );
		   if( ++i < cnt )
			   sb.append( '.' );
	   }
	   return sb.toString();
   }
   /**
    * reset method sets data fields back to null or zero state like
    * if the ByteWriter was just created without any parameters.
    */
   public void reset() {
      output = new ByteArrayOutputStream();

      data = Constants.EMPTY_BYTES;
      wrapTag = 0;
      parent = null;
	  pos = 0;
      mark = 0;
      index = 0;
      limit = 0;
      tag = 0;
      length = 0;

      offsets.clear();
   }
   /**
    * Appends the given encoded element to this one.
    */
   public void appendEncoded(EncodedElement encoded) 
      throws ProtocolException2 {

      //Save position if first indefinite length encoding.
      if (encoded.pos > 0) {
         offset = encoded.pos + output.size();
      }

      try {
         output.write(encoded.data);
      } catch (IOException e) {
         throw new ProtocolException2(e, 
            ProtocolException2.codeOf(e), ProtocolException2.describe(e));
      }
   }
   /**
    * Returns the integer read from the next element in this
    * byte array. The next element should identified as an integer by
    * readHeader().
    */
   public int readInteger() throws ProtocolException2 {
      readHeader();

      int val = 0;

      //Skip the leading bytes if this integer's length is greater than 4.
      if (length > 4) {
         for (int i = 0; i < length - 4; i += 1) {
            //If the next byte isn't 0 it's larger than a 32 bit int.
            if (readByte() != 0) {
               throw new ProtocolException2(null, 446,
                  StringDecoder.xorDecode("",13,15,0));
            }
         }
      }

      //Set the value negative if 8th bit of first byte is 1.
      if ((peekByte() & 0x80) != 0) {
         val = -1;
      }

      //Read in the remaining bytes.
      for (int i = 0; i < Math.min(length, 4); i += 1) {
         val = (val << 8) | readByte();
      }

      return val;
   }
   /**
    * Reads the tag and length of the next element in the byte array.
    */
   public void readHeader() throws ProtocolException2 {

      int len = 0;

      tag = readByte();

      //Multi-byte tags.
      if ((tag & 31) == 31) {
         throw new ProtocolException2(null,
            305, StringDecoder.xorDecode("",252,20,66));
      }

      int likelyLength = readByte();
      endOfContents = ((tag & ~0x20) == 0 &&
                       (likelyLength & ~0x20) == 0);

      //Nothing left to check.
      if (endOfContents) {
         return;
      }

      if ((likelyLength & 0x80) > 0) {
         //Multi-byte length.
         int sections = (byte)(likelyLength & ~0x80);
         indefinite = (sections == 0);

         //Indefinite length.
         if (indefinite) {
            return;
         }

         //Only 4 bytes of length.
         if (sections > 4) {
            throw new ProtocolException2(null, 446, 
               StringDecoder.xorDecode("",272,15,95));
         }

         //Calculate each byte value of length to determine total length.
         for (int i = 0; i < sections; i++) {
            len = (len << 8) | readByte();
         }
      } else {
         len = likelyLength;
         indefinite = false;
      }

      length = len;

      if (len < 0) {
         throw new ProtocolException2(null, 446, 
            StringDecoder.xorDecode("",287,15,91));
      }
   }
   public void narrowToContent() throws ProtocolException2 {
      readHeader();

      if (pos + length > data.length) {
         throw new ProtocolException2(null, 447,
            StringDecoder.xorDecode("",0,13,32));
      }
      byte[] copy = new byte[length];
      System.arraycopy(data, pos, copy, 0, length);
      data = copy;

      limit = length;
      index = 0;
      mark = 0;
      pos = 0;
   }
    /**
     * Reads the next string from the byte array and converts it to a byte array.
     */
   public byte[] readBitString() throws ProtocolException2 {
      byte[] bytes = readValue();

      //Ensure that a proper offset (0-7) is specified.
      if (length == 0 || bytes[0] > 7) {
         throw new ProtocolException2(null, 446,
            StringDecoder.xorDecode("",116,15,78));
      }

      //Check if this a null string.
      if (bytes.length == 1) {
         return Constants.EMPTY_BYTES;
      }

      byte[] copy = new byte[bytes.length - 1];
      System.arraycopy(bytes, 1, copy, 0, copy.length);

      return copy;
   }
   /**
    * Returns the value of the current byte without progressing.
    */
   public int peekByte() throws ProtocolException2 {
      if (pos >= limit) {
         throw new ProtocolException2(null,
            447,StringDecoder.xorDecode("",302,13,65));
      }
	  return data[pos] & 0xFF;
   }
    /**
     * Returns the output of this ByteWriter, wrapped with wrapTag if set.
     */
   public EncodedElement encode() throws ProtocolException2 {
      EncodedElement encoded = new EncodedElement();
      if (wrapTag != 0) {
            ByteArrayOutputStream wrapOut = new ByteArrayOutputStream();
            try {
         if (definite && offset <= 0) {
            //Write definite header.
               writeHeader(wrapOut, wrapTag, output.size());
         } else {
            //Wrap with indefinite.
            wrapOut.write(wrapTag);
            wrapOut.write(0x80);
            encoded.pos = offset + 2;
         }
            wrapOut.write(output.toByteArray());
         if (encoded.pos != 0){
            wrapOut.write(new byte[2]);
         }
            encoded.data = wrapOut.toByteArray();
            } catch(IOException e) {
               throw new ProtocolException2(e, 
                  ProtocolException2.describe(e));
            }
      } else {
         encoded.data = output.toByteArray();
         encoded.pos = offset;
      }

      return encoded;
   }
   /**
    * Returns the value of the next incoming string as a byte array.
    */
   public byte[] readValue() throws ProtocolException2 {

      readHeader();

      if (!indefinite) {
         if (pos + length > data.length) {
            throw new ProtocolException2(null, 447,
               StringDecoder.xorDecode("",73,13,47));
         } else {
            byte[] copy = new byte[length];
            System.arraycopy(data, pos, copy, 0, length);

            pos = pos + length;

            return copy;
         }

      } else {
         //Make sure this is constructed.
         if ((tag | 0x20) == 0) {
            throw new ProtocolException2(null, 446,
               StringDecoder.xorDecode("",86,15,59));
         }

         //To process this header from the children, move back two bytes.
         pos = pos - 2;
         readHeader();

         ByteWriter child = new ByteWriter(data, tag, this);

         child.pos = pos;

         if (!indefinite) {
            child.limit = pos + length;
         }

         ChunkBuffer targetArr = new ChunkBuffer(256);
        
         //Read the elements from the child.
         while (!child.isEndOfContents()) {
            targetArr.append(child.readValue());
         }

         //Progress past the end of contents.
         if (!child.isEndOfContents()) {
            throw new ProtocolException2(null, 446,
               StringDecoder.xorDecode("",58,15,19));
         }
         if (child.inheritedIndefinite) {
            child.pos += 2;
         }
         if (child.parent != null) {
            child.parent.pos = child.pos;
         }

         return targetArr.toByteArray();
      }
   }
   /** 
    * Checks if this is the end of contents of the most nested
    * indefinite ByteWriter.
    */
   public boolean isEndOfContents() throws ProtocolException2 {
      return !hasNextElement();
   }

   public void writeTagged(byte[] bytes, int tag)
      throws ProtocolException2 {

      if(bytes == null) {
         throw new ProtocolException2(null, 445, 
            StringDecoder.xorDecode("",328,15,115));
      }
      try {
      writeHeader(this.output, tag, bytes.length);
      this.output.write(bytes);
      } catch(IOException e) {
         throw new ProtocolException2(e, ProtocolException2.describe(e));
      }
   }
    /**
     * Returns the next ByteWriter from the incoming data.  Used for
     * constructed elements.
     */
   public ByteWriter readContentElement() throws ProtocolException2 {
      return new ByteWriter(readValue(), tag);
   }
   /**
    * Returns the ByteWriter at index from the incoming data.  Used for
    * constructed elements.
    */
   public ByteWriter elementAt(int index) throws ProtocolException2 {
      seekElement(index);
      return new ByteWriter(readValue(), tag);
   }

   public int readByte() throws ProtocolException2 {
      int retVal;
      if(pos >= limit) {
         throw new ProtocolException2( null, 447,
            StringDecoder.xorDecode("",315,13,45));
      } else {
         retVal = (int)(data[pos++] & 0xff);
      }
      return retVal;
   }
   /**
    * Appends the raw bytes to the output stream.
    */
   public void writeRaw(byte[] octetString)
     throws ProtocolException2
    {
     try {
           output.write(octetString); 
     } catch (IOException e) {
        throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

   public void writeRaw(EncodedElement encoded) throws ProtocolException2 {
      appendEncoded(encoded);
   }

   public void parseAll() {
      parseChildren();
      for (int i = 0; i < childCount(); i += 1) {
         getChild(i).parseAll();
      }
   }
   public ByteWriter findChildByTag(int tag) {
      for (int i = 0; i < childCount(); i += 1) {
         if (getChild(i).tag == tag) return getChild(i);
      }
      return null;
   }

   public void writeOid(String oid) throws ProtocolException2 {
	   writeOidArcs( parseArcs( oid ), 6 );
   }

   /**
    * Writes the byte array as a BIT_STRING with pad count set
    * for an octet string.
    */
   public void writeBitString(byte[] bits, int tag) 
      throws ProtocolException2 {
 
      if(bits == null || bits.length == 0) {
         throw new ProtocolException2(null, 445,
            StringDecoder.xorDecode("",358,15,64));
      } else {
         byte[] converted = new byte[bits.length + 1];
         //Use this for octet strings.
         converted[0] = (byte)0;
         System.arraycopy(bits, 0, converted, 1, bits.length);
         writeTagged(converted, tag);
      }
   }

   /**
    * Writes the integer as an INTEGER.
    */
   public void writeInteger(int value, int tag) throws ProtocolException2 {
      int len = 4;
      int mask = 0xFF800000;
      while ((((value & mask) == 0) || (((value&mask)==mask) && (len >1))) && 
                  (len > 1)) {
         len--;
         value = (value << 8);
      }
      try {
         writeHeader(this.output, tag, len);

      int i = 0;
      while(i < len) {
         this.output.write((byte)((0xFF000000 & value) >>> 24));
         value = value << 8;
         i++;
      }
   } catch (IOException e) {
      throw new ProtocolException2(e, ProtocolException2.describe(e));
    }
   } 
   public void seekElement(int seekIndex) throws ProtocolException2 {
      if(seekIndex < index) {
         index = 0;
         mark = 0;
      }
      pos = mark;

      while(index < seekIndex) {
         readHeader();
         pos = pos + length;
         index = index + 1;
      }
      mark = pos;
   }

   /**
    * Parses the element at the current position and, if it is
    * constructed, its direct children.
    */
   public void parseChildren() {
      int[] tag = { 0 };
      int[] clvp = { 0 };
      int[] vlen = { 0 };
      int[] cpps = { 0 };
      int[] endpos = { 0 };
      if( !parseHeader( pos, limit, tag, clvp, vlen, cpps, endpos ) )
         throw new ProtocolException2( null, 446,
             StringDecoder.xorDecode("",424,13,25));
	   if( endpos[ 0 ] != limit )
         throw new ProtocolException2( null, 446,
            StringDecoder.xorDecode("",437,14,49));
      this.tag = tag[ 0 ];
      // If constructed, parse the child elements
      if( (this.tag & 0x20) == 32 ) {
         children = new Vector();
         ByteWriter temp;
         int vpos = clvp[ 0 ];
         for( int vep = vlen[ 0 ]; vpos < vep; vpos = endpos[ 0 ] ) {
            if( !parseHeader( vpos, vep, tag, clvp, vlen, cpps, endpos ) ) {
                  throw new ProtocolException2( null, 
                     446, StringDecoder.xorDecode("",451,13,91));
            }
            temp = new ByteWriter(ByteUtils.copyRange( data, cpps[0], endpos[0] - cpps[0] ));
            temp.tag = tag[0];
            children.add( temp );
         }
      }
   }

   public void writeIntegerBytes(byte[] bits, int tag)
    throws ProtocolException2 {
     if(bits == null) {
       throw new ProtocolException2( null, 445,
         StringDecoder.xorDecode("",343,15,73));
      }
      boolean needLeadZero = false;
      if(bits.length > 1 && (bits[0] & 0xFF) >= 0x80) {
         needLeadZero = true;
      }
      try {
         writeHeader(this.output, tag, bits.length + (needLeadZero ? 1 : 0));
         if(needLeadZero) {
            this.output.write(0);
         }
         this.output.write(bits);
      } catch (IOException caught) {
         throw new ProtocolException2(caught, 
            ProtocolException2.describe(caught));
      }
   }

   /**
    * Writes the given arcs as an encoded OID to output.
    */
   public final void writeOidArcs(int[] oidArcs, int tag)
     throws ProtocolException2
   {
	   ByteArrayOutputStream oidOut = new ByteArrayOutputStream();

	   int len = oidArcs.length;
	   // First arc is formed from combination of first two
	   int start = 1;
	   if( len < 2 ) {
	      // No arcs
		   oidOut.write( 0 );
	   } else {
		   oidOut.write( (oidArcs[ 0 ] * 40) + oidArcs[ 1 ] );
		   start = 2;
	   }

	   for( int i = start; i < len; i++ ) {
		   int temp = oidArcs[ i ];

		   if( temp >= 0 && temp < 0x7F ) {
			   oidOut.write( temp );
			   continue;
		   }
		   // Find the highest section that actually has a value greater than zero.
		   int mask = 0x7F;
		   int rightShift = 0;
		   int startMask = mask;
		   int startShift = rightShift;
		   do {
			   if( (temp & mask) != 0 ) {
				   startMask = mask;
				   startShift = rightShift;
			   }
			   mask = mask << 7;
			   rightShift = rightShift + 7;
		   } while( mask != 0 );
		   mask = startMask;
		   rightShift = startShift;

		   // Start by writing the most significant bytes first,
		   // with high-bit set.
		   while( mask != 0x7F ) {
			   if( mask == (0x0F << 21) )
				   mask = 0x7F << 21;
			   oidOut.write( ((temp & mask) >>> rightShift) | 0x80 );
			   mask = mask >>> 7;
			   rightShift = rightShift - 7;
		   }
		   oidOut.write( temp & mask );
	   }
	   byte[] data = oidOut.toByteArray();
	   try {
 	      writeHeader( output, tag, data.length );
		   output.write( data );
	   } catch(IOException ex) {
         throw new ProtocolException2(ex, 
            ProtocolException2.codeOf(ex), ProtocolException2.describe(ex));
	   }
   }

   public ByteWriter getChild( int i ) {
	   return (ByteWriter) children.get( i );
   }
   /**
    * Writes encoded element data to the end of this data stream.
    */
   public void appendElement(ByteWriter wrappedData)
      throws ProtocolException2 {
      try {
         if (wrappedData.wrapTag != 0) {
            //Wrap data if its specified by ByteWriter.wrapTag.
            writeHeader( output, wrappedData.wrapTag, wrappedData.output.size());
         }
         this.output.write(wrappedData.output.toByteArray());
      } catch (IOException e) {
         throw new ProtocolException2(e, ProtocolException2.describe(e));
      }
   }
   /**
    * Writes a definite length encoding header to the given output
    * stream.
    */
   public static void writeHeader( ByteArrayOutputStream 
                                      output, int tag, int len ) 
      throws IOException {
	   output.write( tag );
	   if( len < 128 ) {
		   output.write( len );
		   return;
	   }
	   int lenlen = 0;
	   for( int i = 0; i < 4; i++ ) {
		   if( (len >>> (i * 8)) != 0 ) lenlen = i + 1;
	   }
	   output.write( lenlen | 0x80 );
	   for( ; lenlen > 0; lenlen-- )
		   output.write( (len >>> (lenlen * 8 - 8)) & 255 );
   }
   /**
    * Returns true if the byte array contains a valid encoding of a tagged
    * element starting at position 0. If allowExtra is true, extra data
    * at the end is ignored.
    */
   public static boolean isWellFormed(byte[] data, boolean allowExtra) {
	   int len = data.length;
	   int[] tag = { 0 };
	   int[] clvp = { 0 };
	   int[] vlen = { 0 };
	   int[] cpps = { 0 };
	   int[] endpos = { 0 };
	   if( !parseHeader( data, 0, len, tag, clvp, vlen, cpps, endpos ) )
		   return false;
	   if( allowExtra )
		   return cpps[ 0 ] == 0 && endpos[ 0 ] <= len;
	   return cpps[ 0 ] == 0 && endpos[ 0 ] == len;
   }

   public ByteWriter() {
      output = new ByteArrayOutputStream();
   }
   public static boolean parseHeader( byte[] data, int tpos, int plen,
      int[] tag, int[] clvp, int[] vlen, int[] cpps, int[] endpos  ) {
	   cpps[ 0 ] = tpos;
      // Get the tag, if any. At least 2 bytes.
	   tag[ 0 ] = data[ tpos++ ] & 0xFF;
	   int lfb = data[ tpos++ ] & 0xFF;
	   // We require another boilerplate EOC.
      if( tag[0] == 0 && lfb == 0 ) {
		  clvp[0] = tpos;
		  vlen[0] = tpos;
		  endpos[0] = tpos;
		  return true;
	   }

	   int len = 0;
	   boolean indefinite = false;
	   if( (lfb & 0x80) > 0 ) {
		   // Multi-byte length, at most 4 bytes.
		   int lenlen = lfb & 0x7F;
		   if( lenlen > 4 ) {
			   return false;
		   }
		   if( lenlen == 0 )
			   indefinite = true;
		   else {
			   for( int i = 0; i < lenlen; i++ )
				   len = (len << 8) | (data[ tpos++ ] & 0xFF);
		   }
	   } else len = lfb;
	   // Negative numbers will be bad.
	   if( len < 0 )
		   return false;
	   // Success
      clvp[ 0 ] = tpos;
	   if( !indefinite ) {
		   tpos += len;
		   if( tpos > plen )
			   return false;
		   vlen[ 0 ] = tpos;
		   endpos[ 0 ] = tpos;
		   return true;
	   }
	   // Indefinite length, parse ahead until previous
	   // two bytes form a boilerplate EOC.
	   int tend = plen;
      if( (tag[ 0 ] & 0x20) == 0x20 ) {
         int[] temptag = { 0 };
         int[] templen = { 0 };
         int[] tempcpps = { 0 };
         int[] tempvlen = { 0 };
         int[] tempendpos = { 0 };
		   while( tpos < tend && parseHeader( data, tpos, tend, temptag, templen, tempvlen, tempcpps, tempendpos ) ) {
			   if( temptag[ 0 ] == 0 && (tempendpos[ 0 ] - tempcpps[ 0 ]) == 2 ) {
				   vlen[ 0 ] = tempendpos[ 0 ] - 2;
				   endpos[ 0 ] = tempendpos[ 0 ];
				   return true;
			   }
			   tpos = tempendpos[ 0 ];
		   }
		   // Parse with children failed
		   return false;
	   }
	   // Primitive; just look for two consecutive EOC-like bytes.
      byte v1, v2;
      int primLast = tend - 1;
      while( tpos < primLast ) {
         v1 = data[ tpos++ ];
         v2 = data[ tpos ];
         if( (v1 & ~0x20) == 0 && (v2 & ~0x20) == 0 ) {
            vlen[ 0 ] = tpos - 1;
            endpos[ 0 ] = tpos + 1;
			   return true;
		   }
	   }
	   return false;
   }
   public int childCount() { return children == null ? 0 : children.size(); }

   public final boolean parseHeader( int tpos, int plen,
          int[] tag, int[] clvp, int[] vlen, int[] cpps, int[] endpos ) {
           cpps[ 0 ] = tpos;
        // Get the tag, if any. At least 2 bytes.
           tag[ 0 ] = data[ tpos++ ] & 0xFF;
           int lfb = data[ tpos++ ] & 0xFF;
           // We require another boilerplate EOC.
           if( tag[0] == 0 && lfb == 0 ) {
                  clvp[0] = tpos;
                  vlen[0] = tpos;
                  endpos[0] = tpos;
                  return true;
           }

           int len = 0;
           boolean indefinite = false;
           if( (lfb & 0x80) > 0 ) {
                   // Multi-byte length, at most 4 bytes.
                   byte lenlen = (byte)(lfb & 0x7F);
                   if( lenlen > 4 ) {
                           throw new ProtocolException2( null, 446, StringDecoder.xorDecode("",464,15,111));
                   }
                   if( lenlen == 0 )
                           indefinite = true;
                   else {
                           for( int i = 0; i < lenlen; i++ )
                                   len = (len << 8) | (data[ tpos++ ] & 0xFF);
                   }
           } else len = lfb;
           // Negative numbers will be bad.
           if( len < 0 ) {
                   throw new ProtocolException2( null, 446, StringDecoder.xorDecode("",479,15,36));
           }
           // Success
           clvp[ 0 ] = tpos;
           if( !indefinite ) {
                   tpos += len;
                   if( tpos > plen ) {
                           return false;
                   }
                   vlen[ 0 ] = tpos;
                   endpos[ 0 ] = tpos;
                   return true;
           }
           // Indefinite length, parse ahead until previous
           // two bytes form a boilerplate EOC.
           int tend = plen;
           if( (tag[ 0 ] & 0x20) == 0x20 ) {
                   int[] temptag = { 0 };
                   int[] templen = { 0 };
                   int[] tempcpps = { 0 };
                   int[] tempvlen = { 0 };
                   int[] tempendpos = { 0 };
                   while( tpos < tend && parseHeader( tpos, tend, temptag, templen, tempvlen, tempcpps, tempendpos ) ) {
                           if( temptag[ 0 ] == 0 && (tempendpos[ 0 ] - tempcpps[ 0 ]) == 2 ) {
                                   vlen[ 0 ] = tempendpos[ 0 ] - 2;
                                   endpos[ 0 ] = tempendpos[ 0 ];
                                   return true;
                           }
                           tpos = tempendpos[ 0 ];
                   }
                   // Parse with children failed
                   return false;
           }
           // Primitive; just look for two consecutive EOC-like bytes.
   byte v1, v2;
   int primLast = tend - 1;
   while( tpos < primLast ) {
           v1 = data[ tpos++ ];
           v2 = data[ tpos ];
           if( (v1 & ~0x20) == 0 && (v2 & ~0x20) == 0 ) {
                   vlen[ 0 ] = tpos - 1;
                   endpos[ 0 ] = tpos + 1;
                   return true;
                 }
         }
  return false;
  }
  /**
  * Call to start an indefinite length encoded buffer.
  *
  * @param tag The tag for the indefinite length encoding
  */
  public void beginConstructed(int tag) {
	  int pos = output.size();
	  offsets.add(Integer.valueOf(pos));
	  try {
		  //Tag followed by the indefinite length marker.
		  output.write(new byte[]{(byte)tag, (byte)0x80});
	  } catch (Exception e) {
		  throw new ProtocolException2(e, ProtocolException2.describe(e));
	  }
  }

  /**
  * Ends the previously begun indefinite length encoding.
  * Unless noUp is set, the indefinite length is replaced with a definite
  * length: a single byte if the embedded data takes 127 or less bytes of
  * space, otherwise the length in as few bytes as needed.
  *
  * @param noUp If true, writes end-of-contents and keeps the indefinite
  * length encoding.
  */
  public void endConstructed(boolean noUp) {
	  if (offsets.size() <= 0) {
		  throw new ProtocolException2(null, 445,
			  StringDecoder.xorDecode("",494,19,77));
	  }
	   int start = ((Integer)offsets.lastElement()).intValue();
	   offsets.removeElementAt(offsets.size() - 1);
	   if( noUp )
	   {
		   try {
			   output.write( new byte[]{ 0, 0 } );
		   } catch (Exception e) {
				throw new ProtocolException2(e, ProtocolException2.describe(e));
		   }
	   }
	   else
	   {
		   start = start + 2;
		   int blockLen = output.size() - start;
		   byte[] temp = output.toByteArray();
		   if( blockLen < 128 ) {
			   temp[ start - 1 ] = (byte) blockLen;
		   } else {
			   int lenlen = 0;
			   byte[] lenbuf = new byte[ 4 ];
			   while( blockLen > 0 ) {
				   lenbuf[ 3 - lenlen ] = (byte) (blockLen & 0xFF );
				   blockLen = blockLen >> 8;
				   lenlen++;
			   }
			   // fill in actual number of bytes in length
			   temp[ start - 1 ] = (byte) (lenlen | 0x80);
			   // Make room to directly insert the actual length
			   byte[] temp2 = new byte[ temp.length + lenlen ];
			   System.arraycopy( temp, 0, temp2, 0, start );
			   System.arraycopy( lenbuf, 4 - lenlen, temp2, start, lenlen );
			   System.arraycopy( temp, start, temp2, lenlen + start, temp.length - start );
			   temp = temp2;
		   }
		   output.reset();
		   try {
			   output.write( temp );
		   }
		   catch (Exception e) {
			  throw new ProtocolException2(e, ProtocolException2.describe(e));
		   }
	   }
   }
}
