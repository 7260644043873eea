-- Stand-in for the application's database server: the schema of the server files in the MariaDB
-- database storedb-01 (items as the application uses them; dates are kept as YYYYMMDD text and
-- datetimes as YYYYMMDDHHMMSSmmm text, as the application's data files keep them).
CREATE TABLE IF NOT EXISTS employee (EmployeeID BIGINT AUTO_INCREMENT PRIMARY KEY, imei VARCHAR(64), approver TINYINT, storecode VARCHAR(32), KEY (imei));
CREATE TABLE IF NOT EXISTS store (StoreID BIGINT AUTO_INCREMENT PRIMARY KEY, storecode VARCHAR(32), operatorcode VARCHAR(32), KEY (storecode));
CREATE TABLE IF NOT EXISTS Item (ItemID BIGINT AUTO_INCREMENT PRIMARY KEY, Barcode VARCHAR(64), Description VARCHAR(255), DepartmentCode VARCHAR(32), ItemActive TINYINT, UNIQUE KEY (Barcode));
CREATE TABLE IF NOT EXISTS OperatorItem (OperatorItemID BIGINT AUTO_INCREMENT PRIMARY KEY, OperatorCode VARCHAR(32), Barcode VARCHAR(64), StoreBarcode VARCHAR(64), ItemClass VARCHAR(32), StorePrice DECIMAL(24,6), `Rank` INT, KEY (OperatorCode), KEY (Barcode));
CREATE TABLE IF NOT EXISTS StoreOrder (StoreOrderID BIGINT AUTO_INCREMENT PRIMARY KEY, StoreOrderGuid VARCHAR(64), StoreCode VARCHAR(32), CreatedBy VARCHAR(64), LastDR VARCHAR(20), Remarks TEXT, DepartmentCode VARCHAR(32), CreatedOn VARCHAR(17), UploadedOn VARCHAR(17), StoreOrderDate VARCHAR(8), KEY (StoreOrderGuid), KEY (StoreCode));
CREATE TABLE IF NOT EXISTS StoreOrderDetails (StoreOrderDetailsID BIGINT AUTO_INCREMENT PRIMARY KEY, StoreOrderID BIGINT, Barcode VARCHAR(64), Quantity INT, Stock INT, ApprovedQty INT, DisplayOrder INT, SODRowGuid VARCHAR(64), KEY (StoreOrderID), KEY storeorderidbarcode (StoreOrderID, Barcode));
CREATE TABLE IF NOT EXISTS storeinventory (StoreInventoryID BIGINT AUTO_INCREMENT PRIMARY KEY, CreatedBy VARCHAR(64), CreatedOn VARCHAR(17), Remarks TEXT, StoreCode VARCHAR(32), StoreInventoryGuid VARCHAR(64), StoreInventoryDate VARCHAR(8), DepartmentCode VARCHAR(32), UploadedOn VARCHAR(17), KEY (StoreInventoryGuid));
CREATE TABLE IF NOT EXISTS storeinventorydetails (StoreInventoryDetailsID BIGINT AUTO_INCREMENT PRIMARY KEY, StoreInventoryID BIGINT, Barcode VARCHAR(64), Quantity INT, Stock INT, DisplayOrder INT, SIDRowGuid VARCHAR(64), KEY (StoreInventoryID));
CREATE TABLE IF NOT EXISTS storepullout (StorePulloutID BIGINT AUTO_INCREMENT PRIMARY KEY, CreatedBy VARCHAR(64), CreatedOn VARCHAR(17), Remarks TEXT, StoreCode VARCHAR(32), StoreStoreCode VARCHAR(32), StorePulloutGuid VARCHAR(64), StorePulloutDate VARCHAR(8), DepartmentCode VARCHAR(32), UploadedOn VARCHAR(17), KEY (StorePulloutGuid));
CREATE TABLE IF NOT EXISTS storepulloutdetails (StorePulloutDetailsID BIGINT AUTO_INCREMENT PRIMARY KEY, StorePulloutID BIGINT, Barcode VARCHAR(64), Purpose INT, Quantity INT, DisplayOrder INT, PODRowGuid VARCHAR(64), KEY (StorePulloutID));
CREATE TABLE IF NOT EXISTS purpose (PurposeID BIGINT AUTO_INCREMENT PRIMARY KEY, Purpose VARCHAR(64), KEY (Purpose));
CREATE TABLE IF NOT EXISTS operator (OperatorID BIGINT AUTO_INCREMENT PRIMARY KEY, OperatorCode VARCHAR(32), KEY (OperatorCode));
CREATE TABLE IF NOT EXISTS department (DepartmentID BIGINT AUTO_INCREMENT PRIMARY KEY, DepartmentCode VARCHAR(32), KEY (DepartmentCode));
CREATE TABLE IF NOT EXISTS smsheader (SMSHeaderID BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS smsmessages (SMSMessagesID BIGINT AUTO_INCREMENT PRIMARY KEY, SMSHeaderID BIGINT, KEY (SMSHeaderID));
CREATE TABLE IF NOT EXISTS Barcodes (BarcodesID BIGINT AUTO_INCREMENT PRIMARY KEY, Barcode VARCHAR(64), BarcodeTypeID BIGINT, SKU VARCHAR(64), Price DECIMAL(24,6), KEY (Barcode), KEY (BarcodeTypeID));
