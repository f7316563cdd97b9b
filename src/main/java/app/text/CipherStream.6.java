package app.text;

public class CipherStream extends ProcessingModule
{
        public FieldSet inputBuffer = new FieldSet();
        public FieldSet outputBuffer = new FieldSet();
        public FieldSet ackQueue = new FieldSet();

        public boolean binaryMode = false;
        public TextBuffer headerData = new TextBuffer();
        public TextBuffer counterBuffer = new TextBuffer();

        public int blockSize = 1024;
        public AlgorithmSelector cipher = new AlgorithmSelector();
        public int keyLength = -1;
        public boolean initialized = true;

        public boolean closeInputAfter = true;
        public boolean authEnabled = true;

        public boolean echoEnabled;

@Override
	public String execute(ParsedHeader directiveLine) throws CodedException
	{
		if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 6, 7, 50)))
		{
			if (directiveLine.valueless)
				return ("" + binaryMode);
			binaryMode = directiveLine.asBoolean();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 13, 6, 23)))
		{
			if (directiveLine.valueless)
				return ("" + echoEnabled);
			echoEnabled = directiveLine.asBoolean();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 19, 10, 103)))
		{
			if (directiveLine.valueless)
				return ("" + keyLength);
			keyLength = directiveLine.asInt();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 29, 7, 114)))
		{
			if (directiveLine.valueless)
				return ("" + blockSize);
			blockSize = directiveLine.asInt();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 36, 17, 27)) && directiveLine.valueless)
		{
			return (ChallengeUiHelper.xorDecode("", 53, 15, 14));
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 68, 18, 3)) && directiveLine.valueless)
		{
			return (ChallengeUiHelper.xorDecode("", 86, 42, 84));
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 128, 31, 96)))
		{
			if (directiveLine.valueless)
				return ("" + closeInputAfter);
			closeInputAfter = directiveLine.asBoolean();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 159, 32, 80)))
		{
			if (directiveLine.valueless)
				return ("" + authEnabled);
			authEnabled = directiveLine.asBoolean();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 191, 9, 75)))
		{
			if (directiveLine.valueless)
				return ("" + inputBuffer.count);
			inputBuffer.count = directiveLine.asInt();
			ackQueue.count = directiveLine.asInt();
			outputBuffer.count = directiveLine.asInt();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 200, 19, 69)))
		{
			if (directiveLine.valueless)
			{
				return (super.execute(directiveLine));
			}
			else if (ProcessingModule.fipsMode != directiveLine.asBoolean())
			{
				super.execute(directiveLine);
				// the mode changed, so start over with a fresh selector
				cipher = (new AlgorithmSelector());
			}
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 219, 17, 2)))
		{
			if (directiveLine.valueless)
				return ("" + counterBuffer.buffer.toString());
			String v = directiveLine.value;
			counterBuffer.set(v);
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 236, 10, 68)))
		{
			if (directiveLine.valueless)
				return ("" + headerData.buffer.toString());
			String v = directiveLine.value;
			headerData.set(v);
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 246, 15, 33)))
		{
			if (directiveLine.valueless)
				return ("" + initialized);
			initialized = directiveLine.asBoolean();
		}
		else
		{
			return (super.execute(directiveLine));
		}
		return ("");
	}

}
