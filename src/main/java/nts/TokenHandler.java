package nts;

public class TokenHandler {
}
