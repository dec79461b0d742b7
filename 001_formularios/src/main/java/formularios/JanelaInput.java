/*
 * Keeps the last N bytes fed in, N being the target's length, in a circular buffer where each new
 * byte overwrites the oldest. Once the buffer has filled, posCursor marks the oldest slot;
 * inputReconhecido compares the window oldest-first with the target, and saida returns that oldest
 * byte after temSaida reports a full buffer. Example: target {1,1,1} fed 2,1,1,1 holds 1,1,1 and
 * matches.
 */
package formularios;

public class JanelaInput {
	
	
	private byte[] inputDesejado;
	private byte[] inputLido;
	
	private int posCursor = 0;
	
	private boolean temSaida = false;
	
	public JanelaInput(byte[] inputDesejado) {
		super();
		
		this.inputDesejado = inputDesejado;
		
		inputLido = new byte[inputDesejado.length];
	}
	
	public void entra(byte b) {
		inputLido[posCursor] = b;
		
		posCursor++;
		
		if (posCursor >= inputLido.length) {
			posCursor = 0;
			
			temSaida = true;
		}
	}
	
	/**
	 * Unfilled slots hold 0, so before N bytes arrive a target with leading zeros can match early:
	 * {0,0,7} matches after a single 7.
	 */
	public boolean inputReconhecido() {
		
		for (int i=0;i<inputLido.length;i++) {
			int posCorrigida = i + posCursor;
			
			if (posCorrigida >= inputLido.length ) {
				posCorrigida -= inputLido.length;
			}
			
			if (inputLido[posCorrigida] != inputDesejado[i]) {
				return false;
			}
		}
		
		return true;
	}
	
	public boolean temSaida() {
		return temSaida;
	}
	
	public byte saida() {
		int posSaida = posCursor;
		
		if (posSaida >= inputLido.length ) {
			posSaida -= inputLido.length;
		}
		
		return inputLido[posSaida];
	}
	
	public static void main(String[] args) {
		byte[] bytesDesejados = new byte[] {1,1,1};
		byte[] bytesInput = new byte[] {2,1,2,3,3,3,7,1,1,2, 0,1,0,1,1,1,0};
		
		JanelaInput janelaInput = new JanelaInput(bytesDesejados);
		
		for (int i=0;i<bytesInput.length;i++) {
			if (!janelaInput.inputReconhecido()) {
				janelaInput.entra(bytesInput[i]);
				
				System.out.print("("+bytesInput[i]+")");
				
				if (janelaInput.inputReconhecido()) {
					System.out.print("+");
				} else {
					System.out.print(",");
				}
				
				if (janelaInput.temSaida()) {
					System.out.print(janelaInput.saida());
				} else {
					System.out.print("-");
				}
			} else {
				break;
			}
		}
	}
	
}
