package app.zalletix.model.javabean.address;

public class AddressBean {
    public String addressId;
    public String name;
    public String detail;
    public boolean isDefault;
    public double lat;
    public double lng;
}
